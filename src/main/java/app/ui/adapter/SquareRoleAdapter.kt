/*
 * Binds role cards for a quick adapter with drag support, filling text, a background image, a
 * video marker and a nested horizontal tag list for each item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.module.DraggableModuleProvider
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiMyList
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class SquareRoleAdapter :
    BaseRecyclerAdapter<AiMyList.Data, BaseViewHolder>(R.layout.adapter_square_role), DraggableModuleProvider {

    override fun convert(holder: BaseViewHolder, item: AiMyList.Data) {
        holder.setText(R.id.tvAuthor, "@${item.author_name}")
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvContent, item.introduction)
        // The message and follower counters pass "0" as the fallback for firstNonEmpty.
        holder.setText(R.id.tvDistance, firstNonEmpty(item.message_num, "0"))
        holder.setText(R.id.tvFans, firstNonEmpty(item.followed_num, "0"))
        ImageLoader.loadWithPlaceholder01(
            context, holder.getView(R.id.imageView),
            item.bg_image
        )

        val noVideo = item.video_url.isNullOrEmpty()
        // The animation view is shown only when a video URL is present.
        if (noVideo) {
            holder.setGone(R.id.imgAnimation, true)
        } else {
            holder.setVisible(R.id.imgAnimation, true)
        }


        // A new layout manager and tag adapter are made on every bind and replace the previous
        // ones on the reused RecyclerView; null tags are dropped before setList.
        val flowLayoutManager = LinearLayoutManager(context)
        flowLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerTags = holder.getView<RecyclerView>(R.id.recyclerViewTags)
        recyclerTags.layoutManager = flowLayoutManager
        val tagsAdapter = StringTagsAdapter()
        recyclerTags.adapter = tagsAdapter
        
        tagsAdapter.setList(item.role_tags_collection?.filterNotNull())
    }
}
