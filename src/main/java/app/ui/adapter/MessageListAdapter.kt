/*
 * Binds message notice entries to list rows that show an avatar or a stacked group of AI avatars,
 * a name, a content preview, the time, an unread badge and an intimacy level badge. The holder
 * looks up its views lazily on first use. bind fills all of them from the item at the given
 * position and hides each badge whose value is zero or missing.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.http.api.MessageNoticeApi
import com.peldavex.ai.widget.groupavatar.SmartStackedAvatarView
import com.tencent.bugly.crashreport.CrashReport
import app.image.loader.ImageLoader
import app.resources.R
import selection.ListAdapter

/**
 * @Description : 消息列表
 */
class MessageListAdapter(context: Context) : ListAdapter<MessageNoticeApi.Data>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder()
    }

    inner class MessageViewHolder : ViewHolder(R.layout.message_list_item) {
        val parentLayout by lazy { findViewById<RelativeLayout>(R.id.rlParent) }
        private val ivAvatar by lazy { findViewById<ImageView>(R.id.ivAvatar) }
        val smartStackedAvatars by lazy { findViewById<SmartStackedAvatarView>(R.id.smartStackedAvatars) }
        private val tvName by lazy { findViewById<TextView>(R.id.tvName) }
        private val tvContent by lazy { findViewById<TextView>(R.id.tvContent) }
        private val tvTime by lazy { findViewById<TextView>(R.id.tvTime) }
        val stvUnread by lazy { findViewById<TextView>(R.id.stvUnread) }
        private val tvIntimacyLevel by lazy { findViewById<TextView>(R.id.tvIntimacyLevel) }
        override fun bind(position: Int) {
            // A position with no item leaves the row as it was last bound.
            val data = getItem(position) ?: return

            // Only the exact string "1" gets the highlighted background. Both branches set a
            // color, so a recycled row doesn't keep the other one.
            if (data.is_top == "1") {
                parentLayout?.setBackgroundColor(getColor(context, R.color.common_line_color))
            } else {
                parentLayout?.setBackgroundColor(getColor(context, R.color.transparent))
            }

            ImageLoader.loadCircleAvatar(context, ivAvatar, data.head_image)
            // With a non-empty ai_list, the single avatar becomes INVISIBLE, which keeps its
            // space, and the stacked view shows one image per entry, with null entries giving an
            // empty URL. Any exception is only reported to CrashReport, so visibility may then
            // stay as it was before.
            if (data.ai_list != null && data.ai_list!!.isNotEmpty()) {
                try {
                    smartStackedAvatars?.setUrls(data.ai_list?.map { it?.head_image ?: "" } ?: emptyList())
                    ivAvatar?.visibility = View.INVISIBLE
                    smartStackedAvatars?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }

            } else {
                ivAvatar?.visibility = View.VISIBLE
                smartStackedAvatars?.visibility = View.GONE
            }

            tvName?.text = data.remark_nickname.firstNonEmpty(data.title)
            tvContent?.text = data.content
            tvTime?.text = data.create_time
            val unread = data.unread
            // The badge is hidden at 0 or below and shows the text "99" from 99 up. Otherwise it
            // shows the raw unread string: "5" shows "5", "150" shows "99" and "0" hides the
            // badge.
            if (unread.parseLeadingInt() <= 0) {
                stvUnread?.visibility = View.GONE
            } else if (unread.parseLeadingInt() >= 99) {
                stvUnread?.text = 99.toString()
                stvUnread?.visibility = View.VISIBLE
            } else {
                stvUnread?.text = unread
                stvUnread?.visibility = View.VISIBLE
            }

            // A missing intimacy_level counts as 0, which hides the level badge.
            var level: Int = data.intimacy_level ?: 0
            if (level <= 0) {
                tvIntimacyLevel?.visibility = View.GONE
            } else {
                tvIntimacyLevel?.text = level.toString()
                tvIntimacyLevel?.visibility = View.VISIBLE
            }
        }

    }
}
