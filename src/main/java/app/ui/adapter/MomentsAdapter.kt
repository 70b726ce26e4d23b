/*
 * Binds a feed of moments, each row made of a text body, an image block chosen by view type, and a
 * likes-and-comments footer. convert always fills the body first, then picks an image binder from
 * the holder's view type. The body builds a fresh nested comment adapter on every bind and wires
 * its taps and long-presses to the registered MomentActionListener. limitTextLines measures the
 * body text once after layout and stores the result on the item in expandResult. Later binds reuse
 * that result, and the item's isExpanded flag decides whether the text may be clamped at all.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import com.ai.util.DateTimeUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.other.UserManager
import app.resources.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter

/**
 * 动态列表适配器
 */
class MomentsAdapter: BaseItemAdapter<MomentsListApi.MomentItem, BaseViewHolder>(null), LoadMoreModule {


    /**
     * Callbacks raised from the nested comment list. onChatClick comes from tapping a comment and
     * carries a hint string built from the commenter's nickname. onLikeToggle comes from a long
     * press and carries the comment's id, its content and whether it belongs to the current user.
     */
    interface MomentActionListener {

        fun onLikeToggle(momentId: Int, replyId: String, isSelf: Boolean, position: Int)

        fun onChatClick(momentId: Int, replyId: Int, content: String, position: Int)

    }


    /**
     * View type keys registered in init. Six of them share the three-column grid layout and
     * binder.
     */
    companion object {

        // 0无图 1单图 2双图 3宫格 4四图

        private const val NO_IMAGES = 0

        private const val ONE_IMAGES = 1

        private const val TWO_IMAGES = 2

        private const val MANY_IMAGES = 3

        private const val FOUR_IMAGES = 4

        private const val GRID_IMAGES = 5

        private const val NO_IMAGES_R = 6

        private const val MANY_IMAGES_R = 7

        private const val ONE_IMAGES_R = 8

        private const val TWO_IMAGES_R = 9

    }

    /**
     * Stays null until setActionListener is called; every callback uses ?. so comment taps do
     * nothing before then.
     */
    private var actionListener: MomentActionListener? = null

    fun setActionListener(listener: MomentActionListener) {
        actionListener = listener

    }

    /**
     * NO_IMAGES reuses the one-image layout, and bindNoImages hides its cardView. Every R-suffixed
     * type, GRID_IMAGES and MANY_IMAGES inflate the grid layout.
     */
    init {

        addItemType(NO_IMAGES, R.layout.adapter_moment_one)

        addItemType(ONE_IMAGES,R.layout.adapter_moment_one)

        addItemType(TWO_IMAGES,R.layout.adapter_moment_two)

        addItemType(FOUR_IMAGES,R.layout.adapter_moment_four)

        addItemType(MANY_IMAGES,R.layout.adapter_moment_three)

        addItemType(GRID_IMAGES,R.layout.adapter_moment_three)

        addItemType(MANY_IMAGES_R,R.layout.adapter_moment_three)

        addItemType(ONE_IMAGES_R,R.layout.adapter_moment_three)

        addItemType(TWO_IMAGES_R,R.layout.adapter_moment_three)

        addItemType(NO_IMAGES_R,R.layout.adapter_moment_three)


        // Taps on these child views go to whatever item-child click listener the caller sets; they
        // are not handled in this adapter.
        addChildClickViewIds(R.id.imgMore,R.id.imgAvatar,R.id.imgLayout,R.id.img2,R.id.img3,R.id.img4)

    }

    /**
     * A holder whose view type matches no branch of the when below gets only the body bound.
     */
    override fun convert(holder: BaseViewHolder, item: MomentsListApi.MomentItem) {

        // 内容
        bindMomentBody(holder, item)

        // 图片
        when(holder.itemViewType) {
            NO_IMAGES ->  bindNoImages(holder, item)
            ONE_IMAGES ->  bindOneImage(holder, item)
            TWO_IMAGES -> bindTwoImages(holder, item)
            FOUR_IMAGES -> bindFourImages(holder, item)
            MANY_IMAGES, GRID_IMAGES, MANY_IMAGES_R, NO_IMAGES_R, ONE_IMAGES_R, TWO_IMAGES_R -> bindImageGrid(holder, item)
        }
    }

    /**
     * 内容绑定
     */
    private fun bindMomentBody(holder: BaseViewHolder,  item: MomentsListApi.MomentItem) {

        // When the content is empty, limitTextLines is not called, so tvShow keeps whatever state
        // a recycled view had.
        if (item.content.isEmpty()){
            holder.setGone(R.id.tvContent, true)
        }else{
            holder.setVisible(R.id.tvContent, true)
            holder.setText(R.id.tvContent, item.content)

            // 行数
            limitTextLines(holder, item, holder.getView(R.id.tvContent))

            // Clearing isExpanded and rebinding makes limitTextLines remove the line limit and
            // hide tvShow.
            holder.getView<TextView>(R.id.tvShow).setOnClickListener {
                item.isExpanded = false
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        ImageLoader.loadCircleAvatar(context, holder.getView<ImageView>(R.id.imgAvatar), item.createUserInfo.head_image)

        holder.setText(R.id.tvName, item.createUserInfo.nickname)


        if (item.tipsAis.isEmpty()) {
            // createTime is multiplied by 1000 before formatting, so 60 becomes 60000.
            holder.setText(R.id.tvTime, DateTimeUtil.formatRelativeTime(item.createTime * 1000L))
        }else {
            holder.setText(R.id.tvTime, DateTimeUtil.formatRelativeTime(item.createTime * 1000L) + "   |   " + item.tipsAis)
        }

        // A new instance is made on every bind, and the click listeners below capture this
        // instance.
        val adapter = CommentAdapter()

        // A null comments list is not treated as empty here, so the footer stays visible when
        // likeCount is 0 and comments is null.
        if (item.likeCount == 0 && item.comments?.isEmpty() == true) {
            holder.setGone(R.id.layoutOther, true)
        }else{
            holder.setVisible(R.id.layoutOther, true)

            if (item.likeCount == 0) {
                holder.setGone(R.id.layoutLike, true)
                holder.setGone(R.id.space, true)
            }else {
                // Like
                holder.setVisible(R.id.layoutLike, true)
                holder.setText(R.id.tvLikeName, item.likeTips)
                holder.setVisible(R.id.space, true)

                if (item.isLike == 1) {
                    // 已经点赞
                    holder.setImageResource(R.id.imgLike, R.drawable.moments_like_pink_icon)

                } else {
                    // 没有点赞
                    holder.setImageResource(R.id.imgLike, R.drawable.moments_like_black_icon)

                }

                // The count text appears only above two likes: 3 shows it, 2 hides it.
                if (item.likeCount > 2) {
                    holder.setVisible(R.id.tvLikeNumber, true)
                    holder.setText(R.id.tvLikeNumber, context.getString(R.string.adapter_like_number,item.likeCount))

                } else {
                    holder.setGone(R.id.tvLikeNumber, true)

                }
            }

            // RecyclerView
            if (item.comments?.isEmpty() == true) {
                holder.setGone(R.id.recyclerView, true)
                holder.setGone(R.id.space, true)
                holder.setGone(R.id.tvExpand, true)

            } else {
                holder.setVisible(R.id.recyclerView, true)

                val manager = LinearLayoutManager(context)

                manager.orientation = LinearLayoutManager.VERTICAL

                holder.getView<RecyclerView>(R.id.recyclerView).layoutManager = manager
                holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
                holder.getView<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
            }

            // 全部评论
            if (item.showMore) {

                item.comments?.let { comments ->

                    if (comments.size > 3) {
                        adapter.setList(item.comments!!.take(3))
                        holder.setVisible(R.id.tvExpand, true)

                    } else {
                        holder.setGone(R.id.tvExpand, true)
                        adapter.setList(item.comments)
                    }
                }

            } else {
                holder.setGone(R.id.tvExpand, true)
                adapter.setList(item.comments)
            }

            // This only shows the full list in the current adapter; item.showMore is not changed,
            // so the next rebind trims the list to three again.
            holder.getView<TextView>(R.id.tvExpand).setOnClickListener {
                it.visibility = View.GONE
                adapter.setList(item.comments)
            }

            // Top-level comments (parentId 0) and replies of type 1, 2 or 3 all trigger the
            // same call; a reply of any other type does nothing.
            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.getItem(position).parentId == 0) {

                    // The moment id, the tapped comment's id and the moment row's layoutPosition
                    // are passed, so the listener can target the right row.
                    actionListener?.onChatClick(item.id,
                        adapter.getItem(position).id,
                        context.getString(R.string.moment_chat_hint , adapter.getItem(position).createUserInfo.nickname), holder.layoutPosition)

                }else {

                    if (adapter.getItem(position).type == 1) {

                        actionListener?.onChatClick(item.id,
                            adapter.getItem(position).id,
                            context.getString(R.string.moment_chat_hint , adapter.getItem(position).createUserInfo.nickname), holder.layoutPosition)

                    } else if (adapter.getItem(position).type == 2) {

                        actionListener?.onChatClick(item.id,
                            adapter.getItem(position).id,
                            context.getString(R.string.moment_chat_hint , adapter.getItem(position).createUserInfo.nickname), holder.layoutPosition)

                    }else if (adapter.getItem(position).type == 3) {

                        actionListener?.onChatClick(item.id,
                            adapter.getItem(position).id,
                            context.getString(R.string.moment_chat_hint , adapter.getItem(position).createUserInfo.nickname), holder.layoutPosition)
                    }
                }
            }

            // 评论长按
            adapter.setOnItemLongClickListener { _, _, position ->

                if ("${adapter.getItem(position).createUserInfo.id}" == UserManager.currentUserInfo()?.id) {
                    // 自己的评论

                    actionListener?.onLikeToggle(adapter.getItem(position).id,
                        adapter.getItem(position).content,
                        true,
                        holder.layoutPosition)

                }else {

                    // Also reached when there is no current user, because the comparison against
                    // null fails.
                    actionListener?.onLikeToggle(adapter.getItem(position).id,
                        adapter.getItem(position).content,
                        false,
                        holder.layoutPosition)

                }

                // Returning true consumes the long press, so no click is raised after it.
                true
            }

        }

    }

    /**
     * 无图绑定
     */
    private fun bindNoImages(holder: BaseViewHolder,  item: MomentsListApi.MomentItem) {
        // The item argument is unused; this type shows no images.
        holder.setGone(R.id.cardView, true)
    }


    /**
     * 单张图片
     */
    private fun bindOneImage(holder: BaseViewHolder,  item: MomentsListApi.MomentItem) {

        // The card is hidden for an empty list; otherwise only the first image is loaded.
        if (item.images.isEmpty()) {
            holder.setGone(R.id.cardView, true)

        }else {
            holder.setVisible(R.id.cardView, true)
            ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout),item.images[0].imageUrl)
        }
    }

    /**
     * 两张图
     */
    private fun bindTwoImages(holder: BaseViewHolder,  item: MomentsListApi.MomentItem) {

        // Indexes 0 and 1 directly, so it expects at least two images.
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout),item.images[0].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img2),item.images[1].imageUrl)

    }

    /**
     * 九宫格图片及点击事件
     */
    private fun bindImageGrid(holder: BaseViewHolder, item: MomentsListApi.MomentItem) {

        // In these layouts cardView is a RecyclerView. With three columns, for example, seven
        // images fill three rows.
        val recyclerView = holder.getView<RecyclerView>(R.id.cardView)
        val manager = GridLayoutManager(context, 3)
        val adapter = CommentImageAdapter()
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false

        adapter.setList(item.images)
        // A tap opens the preview with every image URL and the tapped position, so it starts on
        // that image.
        adapter.setOnItemChildClickListener { _, itemView, position ->

            when (itemView.id) {
                R.id.imgLayout -> {

                    ImagePreviewActivity.start(context, item.images.map { image ->
                        image.imageUrl
                    }.toMutableList(), position)

                }
            }
        }

    }

    /**
     * 四张图
     */
    private fun bindFourImages(holder: BaseViewHolder,  item: MomentsListApi.MomentItem) {

        // Indexes 0 to 3 directly, so it expects at least four images.
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.imgLayout),item.images[0].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img2),item.images[1].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img3),item.images[2].imageUrl)
        ImageLoader.loadWithCallback(context, holder.getView<ImageView>(R.id.img4),item.images[3].imageUrl)

    }

    /**
     * TextView最大行数设置
     */
    fun limitTextLines(holder: BaseViewHolder, item: MomentsListApi.MomentItem, textView: TextView, attempt: Int = 0) {
        // Applies the three-line clamp for the body text. When isExpanded is false the text is
        // never clamped, whether it was never clampable or the user already expanded it.
        if (!item.isExpanded) {
            // 不限制行数
            textView.maxLines = Int.MAX_VALUE
            holder.setGone(R.id.tvShow, true)
            return
        }
        // expandResult is null until the first successful measurement, so measuring runs only once
        // per item.
        if (item.expandResult == null) {
            // 第一次测量
            textView.post {

                // Each retry posts again with attempt plus one. Attempts 0 to 3 check the layout,
                // and attempt 4 gives up and shows the full text.
                if (attempt > 3) {

                    textView.maxLines = Int.MAX_VALUE
                    holder.setGone(R.id.tvShow, true)
                    item.isExpanded = false
                    return@post
                }

                // A missing layout or a detached view means lineCount cannot be read yet, so the
                // check is posted again.
                if (!textView.isAttachedToWindow || textView.layout == null) {
                    limitTextLines(holder, item, textView, attempt + 1)
                    return@post
                }

                // Layout 稳定，可以测量
                item.expandResult = textView.layout.lineCount > 3

                // For example, five measured lines clamp the view to 3 and show tvShow. Two lines
                // leave it unclamped and clear isExpanded.
                if (item.expandResult == true) {
                    textView.maxLines = 3
                    holder.setVisible(R.id.tvShow, true)
                } else {
                    textView.maxLines = Int.MAX_VALUE
                    holder.setGone(R.id.tvShow, true)
                    item.isExpanded = false
                }
            }
            return
        }


        // On later binds the stored result is applied directly, with no posting or measuring.
        if (item.expandResult == true) {
            textView.maxLines = 3
            holder.setVisible(R.id.tvShow, true)
        } else {
            textView.maxLines = Int.MAX_VALUE
            holder.setGone(R.id.tvShow, true)
        }
    }

}
