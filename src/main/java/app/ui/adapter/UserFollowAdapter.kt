/*
 * Shows followed users in adapter_attention rows with load-more paging. Each row gets a name, a
 * summary line from three counters, a circular avatar and a follow button whose look depends on
 * getIsFollow. convert only draws the state the item carries, and nothing in this adapter changes
 * getIsFollow.
 */
package app.ui.adapter

import android.widget.ImageView
import app.resources.R
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.UserMyFollowApi
import com.hjq.shape.layout.ShapeConstraintLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import compat.ContextColors

class UserFollowAdapter :  BaseRecyclerAdapter<UserMyFollowApi.Data, BaseViewHolder>(R.layout.adapter_attention),
    LoadMoreModule {
    init {
        // The follow button is registered, so its taps come through the child-click listener.
        addChildClickViewIds(R.id.layout)
    }
    override fun convert(holder: BaseViewHolder, item: UserMyFollowApi.Data) {
        holder.setText(R.id.tvName, item.getNickname())
        // The arguments go in the order totalFans, totalAi, totalMessage and must match the
        // placeholder order in tv_attention_string.
        holder.setText(R.id.tvContent, context.getString(R.string.tv_attention_string,item.getTotalFans(),item.getTotalAi(),item.getTotalMessage()))
        val imgAvatar: ImageView = holder.getView(R.id.imgAvatar)
        ImageLoader.loadCircleAvatar(context, imgAvatar,item.getHeadImage())
        val layout: ShapeConstraintLayout = holder.getView(R.id.layout)
        // Only 1 means followed: a light fill with a grey outline, grey tv_attention text and the
        // follow icon. Any other value, 0 included, gets the dark filled button with white
        // dialog_follow text and the add icon.
        if ( item.getIsFollow() == 1){
            // Fill and stroke are both set in each branch, so a recycled row never keeps the other
            // state's background.
            layout.shapeDrawableBuilder
                ?.setSolidColor(ContextColors.getColor(context, R.color.cr_fe))
                ?.setStrokeColor(ContextColors.getColor(context, R.color.cr_959698))
                ?.intoBackground()
            holder.setText(R.id.tvStatus,R.string.tv_attention)
            holder.setTextColor(R.id.tvStatus,ContextColors.getColor(context, R.color.cr_959698))
            holder.setImageResource(R.id.icon,R.drawable.author_follow_icon)
        }else{
            layout.shapeDrawableBuilder
                ?.setSolidColor(ContextColors.getColor(context, R.color.cr_191a1c))
                ?.setStrokeColor(ContextColors.getColor(context, R.color.cr_191a1c))
                ?.intoBackground()
            holder.setText(R.id.tvStatus,R.string.dialog_follow)
            holder.setTextColor(R.id.tvStatus,ContextColors.getColor(context, R.color.white))
            holder.setImageResource(R.id.icon,R.drawable.author_add_icon)
        }
    }
}
