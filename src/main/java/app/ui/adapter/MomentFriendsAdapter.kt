/*
 * Binds a feed of moment posts, choosing a row layout from each item's type and filling a shared
 * text, likes and comments section before the image section for that type. Types 0 and 1 share one
 * layout, 2 and 4 each have their own, and 3 and 5–9 share a layout whose images sit in a nested
 * three-column grid. Each bind creates a fresh CommentAdapter for the comment list. Taps and long
 * presses on comments are passed to the listener set through setActionListener, together with the
 * row's layout position. Year titles and day markers are hidden when the previous row has the same
 * value, so they depend on list order.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ai.util.DateTimeUtil
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.http.api.MomentsListApi.MomentItem
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.MomentDetailActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import app.image.loader.ImageLoader
import app.resources.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseMultiItemAdapter

/**
 * Passes null as initial data, so the list starts empty and is filled through the base adapter;
 * LoadMoreModule enables the base adapter's load-more support.
 */
class MomentFriendsAdapter : BaseMultiItemAdapter<MomentsListApi.MomentItem, BaseViewHolder>(null), LoadMoreModule {

    /**
     * onChat is raised by a tap on a comment and carries the moment id, the comment id and a reply
     * hint built from the comment author's nickname; onLike is raised by a long press and carries
     * the comment id, its content and whether its author is the logged-in user.
     */
    interface OnMomentActionListener {
        fun onLike(momentId: Int, content: String, isCurrentUser: Boolean, position: Int)
        fun onChat(momentId: Int, chatId: Int, content: String, position: Int)
    }

    /**
     * Stays null until setActionListener is called; every call on it is null-checked, so comment
     * events are dropped until then.
     */
    private var actionListener: OnMomentActionListener? = null

    /**
     * View types 0–9 are registered here, and an item type outside that range has no layout mapped
     * by this adapter; the child click ids let the base adapter's child click listener fire for
     * the more button and the image views.
     */
    init {
        addItemType(0, R.layout.adapter_moment_friend_one)
        addItemType(1, R.layout.adapter_moment_friend_one)
        addItemType(2, R.layout.adapter_moment_friend_two)
        addItemType(3, R.layout.adapter_moment_friend_three)
        addItemType(4, R.layout.adapter_moment_friend_four)
        addItemType(5, R.layout.adapter_moment_friend_three)
        addItemType(6, R.layout.adapter_moment_friend_three)
        addItemType(7, R.layout.adapter_moment_friend_three)
        addItemType(8, R.layout.adapter_moment_friend_three)
        addItemType(9, R.layout.adapter_moment_friend_three)
        // 添加子View点击ID
        addChildClickViewIds(R.id.imgMore, R.id.imgLayout, R.id.img2, R.id.img3, R.id.img4)
    }

    /**
     * The content section is always bound first; a view type not in 0–9 gets only that section.
     */
    override fun convert(holder: BaseViewHolder, item: MomentItem) {
        // 绑定内容部分（公共部分）
        bindContent(holder, item)
        // 根据不同类型分别处理
        when (holder.itemViewType) {
            0 -> bindNoImages(holder, item)
            1 -> bindOneImage(holder, item)
            2 -> bindTwoImages(holder, item)
            4 -> bindFourImages(holder, item)
            3,5,6,7,8,9 -> bindGridImages(holder, item)
        }
    }

    private fun bindContent(holder: BaseViewHolder, item: MomentItem) {
        // This is compared with the previous row's data; a position of 0 or NO_POSITION (-1) takes
        // the else branch and shows both title and day marker.
        val position = holder.bindingAdapterPosition
        if (position > 0) {
            // If the previous item has the same year string, the title is removed from the layout
            // (gone); a matching day only makes layoutTime invisible, so it still keeps its space.
            if (item.year == getItem(position - 1).year) {
                holder.setGone(R.id.title,true)
            } else {
                holder.setVisible(R.id.title, true)
            }
            if (item.day == getItem(position - 1).day) {
                holder.setVisible(R.id.layoutTime, false)
            } else {
                holder.setVisible(R.id.layoutTime, true)
            }
        } else {
            holder.setVisible(R.id.title, true)
            holder.setVisible(R.id.layoutTime, true)
        }
        holder.setText(R.id.title, item.year)

        if (item.content.isEmpty()) {
            holder.setGone(R.id.tvContent,true)
        } else {
            holder.setVisible(R.id.tvContent,true)
        }

        holder.setText(R.id.tvName, item.createUserInfo.nickname)
        holder.setText(R.id.tvContent, item.content)

        if(item.tipsAis.isEmpty()){
            // createTime is in seconds and is multiplied by 1000 to get milliseconds, e.g. 90
            // becomes 90000.
            holder.setText(R.id.tvTime, DateTimeUtil.formatRelativeTime(item.createTime.toLong() * 1000))
        }else{
            // When tipsAis is non-empty, it is appended after the relative time with a separator.
            holder.setText(R.id.tvTime,"${DateTimeUtil.formatRelativeTime(item.createTime.toLong() * 1000)}   |   ${item.tipsAis}")
        }

        val dateTriple = DateTimeUtil.splitDate((item.createTime.toLong()) * 1000L)
        val year = dateTriple.first
        val month = dateTriple.second
        val day = dateTriple.third
        // Only month and day from the split date are shown; the month gets the short month suffix
        // string.
        holder.setText(R.id.tvMonth,"$month${context.getString(R.string.date_month_short)}")
        holder.setText(R.id.tvDay,"$day")

        val adapter = CommentAdapter()
        // A null comment list is not counted as empty here, so only zero likes with an empty list
        // collapses the section. The early return also skips attaching the comment listeners
        // below.
        if(item.likeCount == 0 && item.comments?.isEmpty() == true){
            holder.setGone(R.id.layoutOther,true)
            return
        }else{
            holder.setVisible(R.id.layoutOther,true)
        }

        if (item.likeCount == 0) {
            holder.setGone(R.id.layoutLike,true)
            // space is shown only when there are likes and the comment list is not empty, because
            // the comment branch below hides it again.
            holder.setGone(R.id.space, true)
        } else {
            holder.setVisible(R.id.layoutLike,true)
            holder.setText(R.id.tvLikeName, item.likeTips)
            holder.setVisible(R.id.space, true)

            // 根据点赞状态设置图标
            if (item.isLike == 1) {
                holder.setImageResource(R.id.imgLike, R.drawable.moments_like_pink_icon)
            } else {
                holder.setImageResource(R.id.imgLike, R.drawable.moments_like_black_icon)
            }

            // The numeric count is shown only above two likes, e.g. 3 shows tvLikeNumber and 2
            // hides it.
            if(item.likeCount > 2){
                holder.setVisible(R.id.tvLikeNumber,true)
                holder.setText(R.id.tvLikeNumber,context.getString(R.string.adapter_like_number,item.likeCount))
            }else{
                holder.setGone(R.id.tvLikeNumber, true)
            }
        }

        if (item.comments?.isEmpty() == true) {
            holder.setGone(R.id.recyclerView, true)
            holder.setGone(R.id.space, true)
            holder.setGone(R.id.tvExpand,true)
        } else {
            holder.setVisible(R.id.recyclerView, true)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            holder.getView<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
            holder.getView<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        }

        // With showMore set, a list of 5 comments shows only the first 3 plus tvExpand; 3 or fewer
        // are shown in full with no expand control.
        if(item.showMore){
            item.comments?.let { comments ->
                if(comments.size > 3){
                    adapter.setList(comments.take(3))
                    holder.setVisible(R.id.tvExpand,true)
                }else{
                    holder.setGone(R.id.tvExpand,true)
                    adapter.setList(item.comments)
                }
            }
        }else{
            holder.setGone(R.id.tvExpand,true)
            adapter.setList(item.comments)
        }

        // The listener is re-set on every bind, so it captures this row's item and comment
        // adapter; tapping hides the control and shows every comment.
        holder.getView<TextView>(R.id.tvExpand).setOnClickListener {
            it.visibility = View.GONE
            adapter.setList(item.comments)
        }

        // Every branch sends the same onChat call. A reply (parentId not 0) whose type is not 1, 2
        // or 3 sends nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if(adapter.getItem(position).parentId == 0){
                actionListener?.onChat(item.id,adapter.getItem(position).id,context.getString(R.string.moment_chat_hint,adapter.getItem(position).createUserInfo.nickname),holder.layoutPosition)
            }else{
                if(adapter.getItem(position).type == 1){
                    actionListener?.onChat(item.id,adapter.getItem(position).id,context.getString(R.string.moment_chat_hint,adapter.getItem(position).createUserInfo.nickname),holder.layoutPosition)
                }else if(adapter.getItem(position).type == 2){
                    actionListener?.onChat(item.id,adapter.getItem(position).id,context.getString(R.string.moment_chat_hint,adapter.getItem(position).createUserInfo.nickname),holder.layoutPosition)
                }else if(adapter.getItem(position).type == 3){
                    actionListener?.onChat(item.id,adapter.getItem(position).id,context.getString(R.string.moment_chat_hint,adapter.getItem(position).createUserInfo.nickname),holder.layoutPosition)
                }
            }
        }

        adapter.setOnItemLongClickListener { _, _, position ->
            if(adapter.getItem(position).createUserInfo.id.toString() == UserManager.userInfo()?.id){
                actionListener?.onLike(adapter.getItem(position).id,adapter.getItem(position).content,true,holder.layoutPosition)
            }else{
                actionListener?.onLike(adapter.getItem(position).id,adapter.getItem(position).content,false,holder.layoutPosition)
            }
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
    }

    private fun bindNoImages(holder: BaseViewHolder, item: MomentItem) {
        // 无图时隐藏卡片
        holder.setGone(R.id.cardView, true)
    }

    /**
     * Type 1 with an empty image list hides the card instead of indexing into it.
     */
    private fun bindOneImage(holder: BaseViewHolder, item: MomentItem) {
        // 单图显示
        if(item.images.isEmpty()){
            holder.setGone(R.id.cardView,true)
            return
        }
        holder.setVisible(R.id.cardView, true)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout), item.images[0].imageUrl)
    }

    /**
     * Requires at least two images; with fewer, the list index throws.
     */
    private fun bindTwoImages(holder: BaseViewHolder, item: MomentItem) {
        // 绑定两图逻辑
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout), item.images[0].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img2), item.images[1].imageUrl)
    }

    /**
     * Requires at least four images, one for each of the four fixed views.
     */
    private fun bindFourImages(holder: BaseViewHolder, item: MomentItem) {
        // 绑定四图逻辑
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout), item.images[0].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img2), item.images[1].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img3), item.images[2].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img4), item.images[3].imageUrl)
    }

    /**
     * In the grid layouts cardView is a RecyclerView. It gets a new three-column grid and
     * CommentImageAdapter on each bind.
     */
    private fun bindGridImages(holder: BaseViewHolder, item: MomentItem) {
        // 绑定三图或更多图片的逻辑
        val moreRecyclerView = holder.getView<RecyclerView>(R.id.cardView)
        val layoutManager = GridLayoutManager(context, 3)
        val adapter = CommentImageAdapter()
        moreRecyclerView.layoutManager = layoutManager
        moreRecyclerView.adapter = adapter
        moreRecyclerView.isNestedScrollingEnabled = false
        adapter.setList(item.images)

        // Tapping a grid cell opens the moment detail with the moment id as a string.
        adapter.setOnItemClickListener { _, _, _ ->
            MomentDetailActivity.start(context,item.id.toString())
        }
        // Tapping the image view inside a cell opens the preview with all image urls, starting at
        // the tapped index.
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.imgLayout){
                ImagePreviewActivity.start(context, item.images.map { it.imageUrl }.toMutableList(), position)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setActionListener(listener: OnMomentActionListener) {
        actionListener = listener
    }
}
