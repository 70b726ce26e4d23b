/*
 * Builds the panel's entry list once, at construction, and binds each entry's title and icon. The
 * night flag decides, at bind time, whether night() swaps an icon for its dark drawable.
 * setSelectable stores a new night flag and rebinds every row.
 */
package chatlist

import android.content.Context
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.bean.CommonIconInfoBean

/**
 * The chat's "more" panel: send a picture, transfer, share, restart, report (a group has no
 * transfer or share). The chat finds an entry by its title; night mode swaps the icons.
 */
class ChatMoreListAdapter(context: Context, isGroupChat: Boolean, private var isNightMode: Boolean) :
    BaseQuickAdapter<CommonIconInfoBean, BaseViewHolder>(R.layout.chat_more_list_item) {

    init {
        // The order is picture, then transfer and share for a one-to-one chat, then restart and
        // report. That gives five entries, or three in a group.
        val entries = mutableListOf(CommonIconInfoBean(R.drawable.chat_more_image_icon, context.getString(R.string.chat_send_image)))
        if (!isGroupChat) {
            entries += CommonIconInfoBean(R.drawable.chat_more_transfer_icon, context.getString(R.string.common_transfer))
            entries += CommonIconInfoBean(R.drawable.chat_more_share_icon, context.getString(R.string.common_share))
        }
        entries += CommonIconInfoBean(R.drawable.chat_more_restart_icon, context.getString(R.string.chat_restart))
        entries += CommonIconInfoBean(R.drawable.chat_more_report_icon, context.getString(R.string.chat_report))
        setList(entries)
    }

    fun setSelectable(isNightMode: Boolean) {
        this.isNightMode = isNightMode
        // The whole list is notified, since every row's icon may change.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CommonIconInfoBean) {
        holder.setText(R.id.tvTitle, item.title)
        // The elvis belongs to the else branch only; night() maps a null icon to 0 on its own, so
        // a null icon becomes 0 in both modes.
        holder.setImageResource(R.id.ivIcon, if (isNightMode) night(item.icon) else item.icon ?: 0)
    }

    /**
     * Maps each of the five light icons to its dark twin; any other icon passes through unchanged.
     */
    private fun night(icon: Int?) = when (icon) {
        R.drawable.chat_more_image_icon -> R.drawable.chat_more_image_icon_dark
        R.drawable.chat_more_transfer_icon -> R.drawable.chat_more_transfer_icon_dark
        R.drawable.chat_more_share_icon -> R.drawable.chat_more_share_icon_dark
        R.drawable.chat_more_restart_icon -> R.drawable.chat_more_restart_icon_dark
        R.drawable.chat_more_report_icon -> R.drawable.chat_more_report_icon_dark
        else -> icon ?: 0
    }
}
