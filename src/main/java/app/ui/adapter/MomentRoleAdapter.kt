/*
 * Shows interaction entries in adapter_moment_role rows with load-more paging. Each row takes
 * avatar, name and introduction from ai_info, plus a relative time derived from surplus_time.
 */
package app.ui.adapter

import android.widget.ImageView
import app.resources.R
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.MomentRoleListAPI
import com.ai.util.DateTimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class MomentRoleAdapter : BaseRecyclerAdapter<MomentRoleListAPI.InteractItem, BaseViewHolder>(R.layout.adapter_moment_role),
    LoadMoreModule {
    init {
        // Taps on tvMoment go to the adapter's child-click listener instead of the row click.
        addChildClickViewIds(R.id.tvMoment)
    }
    override fun convert(holder: BaseViewHolder, item: MomentRoleListAPI.InteractItem) {
        val imgLayout: ImageView = holder.getView(R.id.imgLayout)
        ImageLoader.loadCroppedWithPlaceholder(context, imgLayout, item.ai_info.head_image)
        holder.setText(R.id.tvName, item.ai_info.nickname)
        holder.setText(R.id.tvContent, item.ai_info.introduction)
       var time = DateTimeUtil.formatRelativeTime(item.surplus_time)
        holder.setText(R.id.tvTime, time)
        // A positive surplus_time shows in cr_ff66b0, and zero or negative in cr_959698. Both
        // branches set a color so recycled rows don't keep the old one.
        if (item.surplus_time>0){
            holder.setTextColorRes(R.id.tvTime, R.color.cr_ff66b0)
        }else{
            holder.setTextColorRes(R.id.tvTime, R.color.cr_959698)
        }
    }
}
