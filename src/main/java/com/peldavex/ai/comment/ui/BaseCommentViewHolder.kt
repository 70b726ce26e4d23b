package com.peldavex.ai.comment.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import reducer.CommentState
import com.peldavex.ai.comment.viewmodel.CommentViewModel

/**
 * ViewHolder 基类，提供统一的 reduceBlock 引用
 */
abstract class BaseCommentViewHolder(
    itemView: View,
    val reduceBlock: (CommentState, CommentViewModel) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * 绑定数据到视图
     */
    abstract fun bind(item: CommentItem)
}
