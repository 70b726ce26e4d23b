/*
 * Binds one reply (a Level2 item) into a list row, like the top-level holder but with a reply
 * target. When the reply names another user, an arrow, that user's name and a separate tag row
 * appear. Gestures become state objects that are passed with the view model to reduceBlock, and
 * the holder changes no data itself. Listeners are reassigned on each bind so a recycled row acts
 * on its current reply.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.loader.ImageLoader
import reducer.CommentState
import com.peldavex.ai.comment.logic.impl.CommentLikeAction
import com.peldavex.ai.comment.logic.impl.LikedReducer
import com.peldavex.ai.comment.logic.impl.TopOrDelReducer
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.ui.CommentItem.Level2
import com.peldavex.ai.ui.activity.AuthorCenterActivity
import com.peldavex.ai.widget.ExpandableTextView
import app.resources.R

class ReplyCommentViewHolder(
    itemView: View,
    private val viewModel: CommentViewModel,
    reduceBlock: (CommentState, CommentViewModel) -> Unit,
) : BaseCommentViewHolder(itemView, reduceBlock) {
    private val avatar: ImageView? by lazy { itemView.findViewById(R.id.iv_avatar) }
    private val nameView: TextView? by lazy { itemView.findViewById(R.id.tv_name) }
    /**
     * nameReplyIcon and nameReply show the user being replied to. Both are hidden when the reply
     * has no target.
     */
    private val nameReplyIcon: ImageView? by lazy { itemView.findViewById(R.id.iv_name_reply) }
    private val nameReply: TextView? by lazy { itemView.findViewById(R.id.tv_name_reply) }
    private val content: ExpandableTextView? by lazy { itemView.findViewById(R.id.tv_content) }
    private val likeBtn: LinearLayout? by lazy { itemView.findViewById(R.id.ll_btn_liked) }
    private val likedIcon: ImageView? by lazy { itemView.findViewById(R.id.iv_liked) }
    private val timeView: TextView? by lazy { itemView.findViewById(R.id.tv_time) }
    private val likeNum: TextView? by lazy { itemView.findViewById(R.id.tv_like_num) }

    private val authorTag: TextView? by lazy { itemView.findViewById(R.id.tv_tag_author) }
    private val ownTag: TextView? by lazy { itemView.findViewById(R.id.tv_tag_own) }
    /**
     * replyTag is the tag row that is shown only in reply mode, when the inline tags are hidden.
     */
    private val replyTag: LinearLayout? by lazy { itemView.findViewById(R.id.ll_tag) }
    private val authorTag2: TextView? by lazy { itemView.findViewById(R.id.tv_tag_author2) }
    private val ownTag2: TextView? by lazy { itemView.findViewById(R.id.tv_tag_own2) }

    override fun bind(item: CommentItem) {
        // This is an unchecked cast, so any item that is not Level2 throws ClassCastException
        // here.
        val replyItem = item as Level2
        ImageLoader.loadCircleAvatar(avatar?.context, avatar, replyItem.userInfo?.head_image)
        likedIcon?.setImageResource(
            if (replyItem.like == "1") {
                R.drawable.comment_liked_ic
            } else {
                R.drawable.comment_un_liked_ic
            }
        )
        nameView?.text = replyItem.userInfo?.nickname
        // setContent is deferred until after layout so it gets the measured width, which can still
        // be 0 at bind time.
        content?.post { content?.setContent(replyItem.content, content!!.width) }
        timeView?.text = replyItem.time
        likeNum?.text = replyItem.likeCount
        // Both tag pairs get the same flags here, and the block at the end may then hide the
        // inline pair, so that block must stay after these lines. Example: isAuthor = 1 with a
        // replyUser ends with authorTag gone and authorTag2 visible. With no replyUser, authorTag
        // stays visible and the tag row is hidden.
        authorTag?.visibility = if (replyItem.isAuthor == 1) View.VISIBLE else View.GONE
        authorTag2?.visibility = if (replyItem.isAuthor == 1) View.VISIBLE else View.GONE
        ownTag?.visibility = if (replyItem.isOwn == 1) View.VISIBLE else View.GONE
        ownTag2?.visibility = if (replyItem.isOwn == 1) View.VISIBLE else View.GONE

        if (replyItem.like == "1") {
            likeNum?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.common_accent_color)) }
        } else {
            likeNum?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.cr_191a1c_70)) }
        }
        nameView?.setOnClickListener {
            AuthorCenterActivity.start(context = it.context, id = replyItem.userInfo?.id.toString())
        }
        avatar?.setOnClickListener { nameView?.performClick() }
        // This opens the replied-to user's page, not the author's. A null replyUser or id sends
        // the string "null" as the id.
        nameReply?.setOnClickListener {
            AuthorCenterActivity.start(context = it.context, id = replyItem.replyUser?.id.toString())
        }
        // A long press on the row or on the text sends the same TopOrDelReducer for this reply.
        itemView.setOnLongClickListener {
            reduceBlock.invoke(TopOrDelReducer(it.context, replyItem), viewModel)
            true
        }
        content?.setOnLongClickListener {
            reduceBlock.invoke(TopOrDelReducer(it.context, replyItem), viewModel)
            true
        }
        // The selection is stored before CommentLikeAction is dispatched, so it is already set
        // when that reducer runs.
        itemView.setOnClickListener {
            viewModel.setSelectedComment(item)
            reduceBlock.invoke(CommentLikeAction(item, itemView), viewModel)
        }
        likeBtn?.setOnClickListener {
            reduceBlock.invoke(LikedReducer(replyItem), viewModel)
        }

        // Reply mode depends only on replyUser being non-null, not on any flag of the item.
        if (replyItem.replyUser != null) {
            nameReplyIcon?.visibility = View.VISIBLE
            nameReply?.visibility = View.VISIBLE
            nameReply?.text = replyItem.replyUser?.nickname
            // In reply mode the tags are shown in the tag row, so the inline ones are hidden
            replyTag?.visibility = View.VISIBLE
            authorTag?.visibility = View.GONE
            ownTag?.visibility = View.GONE
        } else {
            // Without a reply target, only the reply views and the tag row are hidden. The inline
            // tags keep the visibility set above.
            nameReplyIcon?.visibility = View.GONE
            nameReply?.visibility = View.GONE
            replyTag?.visibility = View.GONE
        }
    }
}
