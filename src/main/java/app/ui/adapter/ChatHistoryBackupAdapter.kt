/*
 * Shows chat history backups as rows with a file name, a backup time and a download label that
 * shows a percentage while progress is above zero. onCreateViewHolder builds a fresh holder whose
 * views are looked up lazily on first access, and bind fills them from getItem.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.peldavex.ai.bean.ChatHistoryBackupBean
import com.ai.util.DateTimeUtil
import app.resources.R
import selection.ListAdapter

/**
 * 聊天记录备份列表
 */
class ChatHistoryBackupAdapter(context: Context) : ListAdapter<ChatHistoryBackupBean?>(context) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ChatHistoryBackupHolder {
    return ChatHistoryBackupHolder()
  }


  inner class ChatHistoryBackupHolder : ListAdapter<ChatHistoryBackupBean?>.ViewHolder(R.layout.chat_history_backup_item) {

    private val name: TextView? by lazy { findViewById(R.id.tvName) }
    private val time: TextView? by lazy { findViewById(R.id.tvTime) }
    /**
     * Public, unlike name and time, so the download label can be reached from outside the holder.
     */
    val download: TextView? by lazy { findViewById(R.id.tvBtnDownload) }

    override fun bind(position: Int) {
      val item = getItem(position)
      // A null item leaves the views untouched, so a recycled row keeps what it showed before.
      if (item != null) {
        name?.text = item.fileNameValue
        // The stored time is scaled by 1000 before formatting; for example, 1700 becomes 1700000.
        time?.text = DateTimeUtil.formatDateTime(item.backupTimeValue * 1000)
        // A progress of 0 or below shows the download text, and 45 shows "45%".
        if (item.currentProgressValue > 0) {
          download?.text = "${item.currentProgressValue}%"
        } else {
          download?.text = getString(R.string.common_download)
        }
      }
    }
  }

}
