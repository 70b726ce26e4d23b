package adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.SearchSquareApi
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.peldavex.ai.ui.activity.AuthorCenterActivity

/**
 * Search results in groups (roles, group chats, users): each group's title, its first results,
 * and "more" (tvMore, a child click) when it holds more than it shows. A tap on a result opens the
 * role's or the user's page; tvAdd on a role follows or unfollows it through the listener.
 */
class SquareAdapter : BaseQuickAdapter<SearchSquareApi.ChatGroupResponse, BaseViewHolder>(R.layout.adapter_search_group),
    LoadMoreModule {

    fun interface OnFollowClickListener {
        fun onFollowClick(id: Int, isFollow: Int, position: Int)
    }

    private var followListener: OnFollowClickListener? = null

    init {
        addChildClickViewIds(R.id.tvMore)
    }

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        followListener = listener
    }

    fun setEnableLoadMore(enable: Boolean) {
        loadMoreModule.isEnableLoadMore = enable
    }

    override fun convert(holder: BaseViewHolder, item: SearchSquareApi.ChatGroupResponse) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setGone(R.id.tvMore, item.count <= item.data_list.size)
        val results = ItemAdapter()
        results.setList(item.data_list)
        results.setOnItemChildClickListener { _, _, position ->
            val data = results.getItem(position)
            followListener?.onFollowClick(data.id, data.is_follow, position)
        }
        holder.getView<RecyclerView>(R.id.recyclerView).apply {
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            adapter = results
        }
    }

    /** The results of one group: roles (type 1), group chats (2) and users (3). */
    class ItemAdapter : BaseQuickAdapter<SearchSquareApi.ChatGroupData, BaseViewHolder>(R.layout.adapter_search_list),
        LoadMoreModule {

        init {
            addChildClickViewIds(R.id.tvAdd)
            setOnItemClickListener { _, view, position ->
                val data = getItem(position)
                when (data.type) {
                    "1" -> AiDetailsActivity.start(view.context, data.id.toString())
                    "3" -> AuthorCenterActivity.start(view.context, data.id.toString())
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: SearchSquareApi.ChatGroupData) {
            ImageLoader.loadCircleAvatar(context, holder.getView(R.id.imageView), item.head_image.ifEmpty { item.global_background })
            holder.setText(R.id.tvName, item.nickname.ifEmpty { item.title })
            holder.setText(R.id.tvContent, item.introduction)
            holder.setGone(R.id.tvAdd, item.type != "1")
            holder.setText(R.id.tvAdd, if (item.is_follow == 1) R.string.tv_attention else R.string.dialog_follow)
        }
    }
}
