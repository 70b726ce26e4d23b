/*
 * Binds a role card per row of a draggable list: author handle, name, introduction, counts, a
 * background image, a marker shown only for roles with a video, and a horizontal row of tags.
 */
package app.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiInfoApi
import app.image.loader.ImageLoader
import app.resources.R
import adapter.module.DraggableModuleProvider
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class SquareRoleAdapter2: BaseRecyclerAdapter<AiInfoApi.Bean,BaseViewHolder>(R.layout.adapter_square_role),DraggableModuleProvider {
    override fun convert(holder: BaseViewHolder, item: AiInfoApi.Bean) {
        holder.setText(R.id.tvAuthor,"@${item.author_name}")
        holder.setText(R.id.tvName,item.nickname)
        holder.setText(R.id.tvContent,item.introduction)
        holder.setText(R.id.tvDistance,firstNonEmpty(item.message_num,"0"))
        holder.setText(R.id.tvFans,firstNonEmpty(item.followed_num,"0"))
        ImageLoader.loadWithPlaceholder01(context,holder.getView<ImageView>(R.id.imageView),item.bg_image)
        // Both branches are needed because rows are recycled. Without the gone branch, a marker
        // left visible for a video role would also show on a role without one.
        if (item.video_url.isNullOrEmpty()){
            holder.setGone(R.id.imgAnimation,true)
        }else{
            holder.setVisible(R.id.imgAnimation,true)
        }
        // Every bind builds a new horizontal layout manager and tag adapter for the nested list.
        // They replace the ones a recycled row held, so tags never carry over from a previous
        // role.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerViewTags)
        recyclerView.layoutManager = layoutManager
        val tagsAdapter = StringTagsAdapter()
        recyclerView.adapter = tagsAdapter
        tagsAdapter.setList(item.role_tags_collection)
    }
}
