/*
 * Shows a selectable list of message notices, each row with a circular avatar, title, intimacy
 * level, content, time and a checkbox. A tap goes through onItemClick to the selection manager.
 * Each bind reads isSelected to set the checkbox, so the checkbox reflects the selection only once
 * its row is bound again.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import com.peldavex.base.ContextHost
import com.peldavex.ai.extendedfunction.parseIntSafely
import com.peldavex.ai.http.api.MessageNoticeApi
import selection.SelectableAdapter
import app.resources.R
import android.view.View

class ChatHistoryBackupAdapter2(context: Context) :
    SelectableAdapter<MessageNoticeApi.Data>(context), ContextHost.ItemClickListener {
    init {
        bindItemClick(this)
        resetSelection()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ChatHistoryBackupViewHolder()
    }

    private inner class ChatHistoryBackupViewHolder : ViewHolder(R.layout.sel_chat_history_backup_item) {
        private val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.rbCheck) }
        private val avatar: ImageView by lazy { findViewById(R.id.ivAvatar) }
        private val nameView: TextView? by lazy { findViewById(R.id.tvName) }
        private val contentView: TextView? by lazy { findViewById(R.id.tvContent) }
        private val timeView: TextView? by lazy { findViewById(R.id.tvTime) }
        private val intimacyView: TextView? by lazy { findViewById(R.id.tvIntimacyLevel) }

        override fun bind(position: Int) {
            // If no item exists at this position, the row is left as it was and keeps whatever a
            // recycled view last showed.
            val data = getItem(position) ?: return
            ImageLoader.loadCircleAvatar(context, avatar, data.avatarUrl)
            nameView?.text = data.title
            // Shows the integer that parseIntSafely reads from intimacyLevel2 instead of the raw
            // string.
            intimacyView?.text = parseIntSafely(data.intimacyLevel2).toString()
            contentView?.text = data.content2
            timeView?.text = data.createTime2
            checkBox?.isChecked = isSelected(position)
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Every tap is passed to selectionManager with the item and size2(). This adapter keeps no
        // selection state of its own.
        selectionManager.select(position, getItem(position),size)
    }
}
