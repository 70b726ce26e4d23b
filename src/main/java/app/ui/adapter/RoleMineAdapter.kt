package app.ui.adapter

import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.AiMyList

/**
 * The user's own roles in a grid: picture, name, introduction, the review state when it is not
 * approved ("0" in review, "2" refused, "9" frozen), and a "more" button (imgMore, a child click)
 * for edit and delete.
 */
class RoleMineAdapter : BaseQuickAdapter<AiMyList.Data, BaseViewHolder>(R.layout.adapter_role_mine), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.imgMore)
    }

    override fun convert(holder: BaseViewHolder, item: AiMyList.Data) {
        ImageLoader.loadWithPlaceholder01(context, holder.getView(R.id.imageView), item.bg_image)
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvContent, item.introduction)
        val status = when (item.status) {
            "0" -> R.string.adapter_audit
            "2" -> R.string.adapter_review_failed
            "9" -> R.string.adapter_frozen
            else -> 0
        }
        holder.setGone(R.id.tvStatus, status == 0)
        if (status != 0) holder.setText(R.id.tvStatus, status)
    }
}
