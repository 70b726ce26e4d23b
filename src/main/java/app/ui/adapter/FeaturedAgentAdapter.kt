/*
 * Binds featured agents into a single-layout list, showing each agent's nickname and loading its
 * background image URL through ImageLoader's placeholder-loading call.
 */
package app.ui.adapter

import android.widget.ImageView
import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.SquareFeaturedAPi
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class FeaturedAgentAdapter : BaseRecyclerAdapter<SquareFeaturedAPi.AgentBean, BaseViewHolder>
    (R.layout.adapter_featured_content1) {
    override fun convert(
        holder: BaseViewHolder,
        item: SquareFeaturedAPi.AgentBean
    ) {
        holder.setText(R.id.tvName,item.nickname)

        val imageView = holder.getView<ImageView>(R.id.imageView)
        ImageLoader.loadWithPlaceholder01(context,imageView,item.bg_image)

    }
}
