/*
 * Fills one adapter_interact row per interaction: the creator's avatar and nickname, the content
 * and a relative time. It then shows either a like icon or the content text, depending on
 * typeValue. Last, it shows either the moment's image card or its text title. Each choice sets
 * both of its views, so a recycled holder shows only the current item's layout.
 */
package app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.MomentInteractListAPI
import com.ai.util.DateTimeUtil

class MomentInteractAdapter :
    BaseRecyclerAdapter<MomentInteractListAPI.InteractItem, BaseViewHolder>(R.layout.adapter_interact),
    LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: MomentInteractListAPI.InteractItem,
    ) {

        ImageLoader.loadCircleAvatar(context, holder.getView<ImageView>(R.id.imgAvatar), item.create_user_info.head_image)
        holder.setText(R.id.userName, item.create_user_info.nickname)
        holder.setText(R.id.tvContent, item.content)
        // createTimeValue is multiplied by the Long 1000L, so the product is computed as a Long;
        // for example, 1700 becomes 1700000.
        holder.setText(R.id.tvTime, DateTimeUtil.formatRelativeTime(item.create_time * 1000L))

        // Only the exact string "1" shows the like icon; any other value, null included, shows the
        // content text.
        if (item.type == "1") {
            holder.setVisible(R.id.imgLike, true)
            holder.setGone(R.id.tvContent, true)
        } else {
            holder.setVisible(R.id.tvContent, true)
            holder.setGone(R.id.imgLike, true)
        }

        // The title is used only when the URL is present and empty; a null momentImageValue or a
        // null imageUrl makes this false, so the card is shown and loadImage receives null.
        if (item.moment_image?.image_url?.isEmpty() == true) {
            holder.setGone(R.id.cardView, true)
            holder.setVisible(R.id.tvTitle, true)
            holder.setText(R.id.tvTitle, item.moment_content)
        } else {
            holder.setVisible(R.id.cardView, true)
            ImageLoader.loadWithCallback(
                context,
                holder.getView<ImageView>(R.id.imgLayout),
                item.moment_image?.image_url,
            )
            holder.setGone(R.id.tvTitle, true)
        }

    }
}
