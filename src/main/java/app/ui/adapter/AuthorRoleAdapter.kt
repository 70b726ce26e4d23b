/*
 * Binds each AiMyList.Data into an adapter_author_role card: text and counters, a rounded
 * background image, a marker shown only when a video URL exists, and a horizontal tag list. The
 * tag list's layout manager and StringTagsAdapter are built anew on every bind.
 */
package app.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiMyList
import adapter.module.DraggableModuleProvider
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class AuthorRoleAdapter : BaseRecyclerAdapter<AiMyList.Data, BaseViewHolder>(R.layout.adapter_author_role),
    DraggableModuleProvider {
    override fun convert(holder: BaseViewHolder, item: AiMyList.Data) {
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvContent, item.introduction)
        holder.setText(R.id.tvDistance, firstNonEmpty(item.message_num, "0"))
        holder.setText(R.id.tvFans, firstNonEmpty(item.followed_num, "0"))
        val imageView: ImageView = holder.getView(R.id.imageView)
        // The corner radius is the dp_10 dimension converted to whole pixels.
        ImageLoader.loadRoundedWithListener(context, imageView,item.bg_image, context.resources.getDimensionPixelSize(R.dimen.dp_10))
        item.video_url.let {
            // Both branches set visibility so a recycled holder drops the previous item's state.
            // Null or empty hides the marker with GONE, and any other URL shows it.
            if (it.isNullOrEmpty()){
                holder.setGone(R.id.imgAnimation,true)
            }else{
                holder.setVisible(R.id.imgAnimation,true)
            }
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerViewTags)
        recyclerView.layoutManager = layoutManager
        val stringTagsAdapter = StringTagsAdapter()
        recyclerView.adapter = stringTagsAdapter
        // Null tags are dropped before the list is handed over, and a null collection passes null
        // to setList.
        stringTagsAdapter.setList(item.role_tags_collection?.filterNotNull())
    }
}
