/*
 * Binds each search result to an adapter_search_list row. keyword is read only when a row is
 * bound, so rows already on screen keep the old highlight until they are bound again.
 */
package adapters

import android.widget.TextView
import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.setHighlightText
import com.peldavex.ai.http.api.AiRecommendApi
import compat.ContextColors

/**
 * Paged search results of roles, the searched keyword highlighted in their names, each with a
 * follow button (tvAdd, a child click).
 */
class AiSelectAdapter : BaseQuickAdapter<AiRecommendApi.DataItem, BaseViewHolder>(R.layout.adapter_search_list),
    LoadMoreModule {

    var keyword: String = ""

    init {
        addChildClickViewIds(R.id.tvAdd)
    }

    override fun convert(holder: BaseViewHolder, item: AiRecommendApi.DataItem) {
        ImageLoader.loadCircleAvatar(context, holder.getView(R.id.imageView), item.head_image)
        holder.getView<TextView>(R.id.tvName).apply {
            text = item.nickname
            setHighlightText(keyword, ContextColors.getColor(context, R.color.common_accent_color))
        }
        holder.setText(R.id.tvContent, item.introduction)
        // Only is_follow 1 shows tv_attention; 0 or any other value shows dialog_follow on the
        // tvAdd button.
        holder.setText(R.id.tvAdd, if (item.is_follow == 1) R.string.tv_attention else R.string.dialog_follow)
    }
}
