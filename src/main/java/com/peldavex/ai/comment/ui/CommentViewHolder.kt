/*
 * Binds one top-level comment (a Level1 item) into a list row: avatar, name, text, time, like
 * count, and the top, author and own badges. Every user gesture on the row becomes a state object,
 * which is handed with the view model to reduceBlock, so this holder changes no comment data
 * itself. The adapter must route only Level1 items here. bind has to run on every rebind because
 * it reassigns all listeners to capture the current item.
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
import com.peldavex.ai.comment.ui.CommentItem.Level1
import com.peldavex.ai.ui.activity.AuthorCenterActivity
import com.peldavex.ai.widget.ExpandableTextView
import app.resources.R

/**
 * viewModel is kept so that each click can pass it to reduceBlock along with the state object.
 */
class CommentViewHolder(
    itemView: View,
    private val viewModel: CommentViewModel,
    reduceBlock: (CommentState, CommentViewModel) -> Unit,
) : BaseCommentViewHolder(itemView, reduceBlock) {
    /**
     * Each child view is looked up lazily, once per holder, and stays nullable, so a layout that
     * lacks a view just skips that part of binding.
     */
    private val avatar: ImageView? by lazy { itemView.findViewById(R.id.iv_avatar) }
    private val nameView: TextView? by lazy { itemView.findViewById(R.id.tv_name) }
    private val content: ExpandableTextView? by lazy { itemView.findViewById(R.id.tv_content) }
    private val likeBtn: LinearLayout? by lazy { itemView.findViewById(R.id.ll_btn_liked) }
    private val likedIcon: ImageView? by lazy { itemView.findViewById(R.id.iv_liked) }
    private val timeView: TextView? by lazy { itemView.findViewById(R.id.tv_time) }
    private val likeNum: TextView? by lazy { itemView.findViewById(R.id.tv_like_num) }
    private val authorTag: TextView? by lazy { itemView.findViewById(R.id.tv_tag_author) }
    private val ownTag: TextView? by lazy { itemView.findViewById(R.id.tv_tag_own) }
    private val topTag: TextView? by lazy { itemView.findViewById(R.id.tv_tag_top) }

    override fun bind(item: CommentItem) {
        // This is an unchecked cast, so any other CommentItem subtype throws ClassCastException
        // here.
        val topItem = item as Level1
        ImageLoader.loadCircleAvatar(avatar?.context, avatar, topItem.userInfo?.head_image)
        likedIcon?.setImageResource(
            if (topItem.like == "1") {
                R.drawable.comment_liked_ic
            } else {
                R.drawable.comment_un_liked_ic
            }
        )
        nameView?.text = topItem.userInfo?.nickname
        // setContent is deferred with post so the width is read after layout. On a freshly
        // inflated row the width can still be 0 at bind time.
        content?.post { content?.setContent(topItem.content, content!!.width) }

        timeView?.text = topItem.time
        likeNum?.text = topItem.likeCount

        if (topItem.like == "1") {
            likeNum?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.common_accent_color)) }
        } else {
            likeNum?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.cr_191a1c_70)) }
        }
        // isTop is compared as a string, while isAuthor and isOwn are compared as ints.
        topTag?.visibility = if (topItem.isTop == "1") View.VISIBLE else View.GONE
        authorTag?.visibility = if (topItem.isAuthor == 1) View.VISIBLE else View.GONE
        ownTag?.visibility = if (topItem.isOwn == 1) View.VISIBLE else View.GONE

        // Listeners are replaced on every bind, so a recycled row never acts on a previous
        // comment. A long press on the row or on the text sends the same TopOrDelReducer.
        itemView.setOnLongClickListener {
            reduceBlock.invoke(TopOrDelReducer(it.context, topItem), viewModel)
            true
        }
        content?.setOnLongClickListener {
            reduceBlock.invoke(TopOrDelReducer(it.context, topItem), viewModel)
            true
        }
        nameView?.setOnClickListener {
            // The id comes from toString on a nullable value, so a missing userInfo or id gives
            // the string "null".
            AuthorCenterActivity.start(context = it.context, id = topItem.userInfo?.id.toString())
        }
        // Tapping the avatar reuses the name's click handler, so both open the same author page.
        avatar?.setOnClickListener { nameView?.performClick() }
        itemView.setOnClickListener {
            // The selection is set first, so it is already in place when CommentLikeAction is
            // dispatched.
            viewModel.setSelectedComment(item)
            reduceBlock.invoke(CommentLikeAction(item, itemView), viewModel)
        }
        likeBtn?.setOnClickListener {
            reduceBlock.invoke(LikedReducer(topItem), viewModel)
        }
    }
}
