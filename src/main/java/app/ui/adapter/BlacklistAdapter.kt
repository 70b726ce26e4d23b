/*
 * Binds each followed-user entry to a row showing an avatar, a name, a summary built from its fan,
 * AI and message counts, and one button whose look depends on the entry's black flag. The button
 * is registered for child clicks, so a listener set on the adapter receives its taps. The adapter
 * only draws the state and never changes it. LoadMoreModule lets the list page in further entries.
 */
package app.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat.getColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.UserMyFollowApi
import com.hjq.shape.view.ShapeTextView
import com.chad.library.adapter.base.module.LoadMoreModule
import app.image.loader.ImageLoader
import app.resources.R

class BlacklistAdapter : BaseQuickAdapter<UserMyFollowApi.Data, BaseViewHolder>(R.layout.adapter_blacklist), LoadMoreModule {

    init {
        // Without this registration, taps on the button would not reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.layout)
    }

    override fun convert(holder: BaseViewHolder, item: UserMyFollowApi.Data) {
        holder.setText(R.id.tvName, item.getNickname())
        holder.setText(R.id.tvContent, context.getString(R.string.tv_attention_string, item.getTotalFans(),item.getTotalAi(),item.getTotalMessage()))
        ImageLoader.loadCircleAvatar(context, holder.getView<ImageView>(R.id.imgAvatar), item.getHeadImage())
        val layout = holder.getView<ShapeTextView>(R.id.layout)
        // A flag of exactly 1 shows a dark-filled button with the remove label. Every other value,
        // including 0, shows a white-filled block button. Both branches set fill, label and text
        // color, so a recycled row keeps none of its earlier look.
        when (item.getIsBlack()) {
            1 -> {
                layout.shapeDrawableBuilder?.setSolidColor(getColor(context, R.color.cr_191a1c))?.intoBackground()
                holder.setText(R.id.layout, R.string.tv_remove)
                holder.setTextColor(R.id.layout, getColor(context, R.color.white))
            }
            else -> {
                layout.shapeDrawableBuilder?.setSolidColor(getColor(context, R.color.white))?.intoBackground()
                holder.setText(R.id.layout, R.string.block)
                holder.setTextColor(R.id.layout, getColor(context, R.color.cr_191a1c))
            }
        }

    }
}
