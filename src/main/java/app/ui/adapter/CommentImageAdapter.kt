/*
 * Shows each moment image in a single image view loaded from its URL. That view is registered for
 * child clicks, so a listener set on the adapter learns which image was tapped.
 */
package app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.MomentsListApi
import app.image.loader.ImageLoader
import app.resources.R

class CommentImageAdapter : BaseQuickAdapter<MomentsListApi.MomentImage, BaseViewHolder>(R.layout.adapter_comment_img) {

    init {
        addChildClickViewIds(R.id.imgLayout)
    }

    override fun convert(holder: BaseViewHolder, item: MomentsListApi.MomentImage) {

        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout), item.imageUrl)

    }
}
