/*
 * Shows chat-mode entries as rows with a name, a remark and a switch. A tap on the switch area
 * sends the row's position, item and the list size to the selection manager. Binding then reads
 * isSelected for each row, so every switch follows what the selection manager records rather than
 * any flag on the item.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.http.api.GetChatTypeApi.BeanItem
import com.peldavex.base.ContextHost as BaseAdapter
import com.peldavex.widget.view.SwitchButton
import selection.SelectableAdapter

class ChatModeAdapter(context: Context) : SelectableAdapter<BeanItem>(context),
    BaseAdapter.ChildClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatModeViewHolder {
        return ChatModeViewHolder()
    }

    init {
        // Registers this adapter as the listener for flBtnSwitch, which is how switch taps reach
        // onChildClick.
        addChildClickViewIds(R.id.flBtnSwitch, this)
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.flBtnSwitch -> {
                selectionManager.select(position, getItem(position), size)
            }
        }
    }


    inner class ChatModeViewHolder : ViewHolder(R.layout.chat_mode_list_item) {
        val switchButton: SwitchButton? by lazy { findViewById(R.id.switchChatMode) }

        private val nameText: TextView? by lazy { findViewById(R.id.tvName) }

        private val contentText: TextView? by lazy { findViewById(R.id.tvContent) }

        override fun onBindView(position: Int) {
            val item: BeanItem? = getItem(position)
            item?.apply {
                // The checked state comes from the selection state, not from the item, so a
                // rebound row shows the result of the last select call.
                switchButton?.setChecked(isSelected(position))
                nameText?.text = item.name2
                contentText?.text = item.remark2
            }

        }
    }

}
