/*
 * Toggles the like on one comment through CommentApi and copies the result into the list. A like
 * flag of "1" selects unlike, and any other value selects like. Each call returns a count and a
 * boolean, and only when that boolean is true is the matching Level1 or Level2 item given the new
 * count and the flipped flag.
 */
package com.peldavex.ai.comment.logic.impl

import reducer.CommentState
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel

/**
 * 点赞状态机的Reducer实现
 */
data class LikedReducer(
    val commentItem: CommentItem
) : CommentState {
    
    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { items, viewModel ->
        val (likeCount, isLike ) = if(commentItem.like == "1") {
            CommentApi.unLikeComment(
                commentItem.id, 
                viewModel)
        } else {
            CommentApi.likeComment(
                commentItem.id, 
                viewModel)
        }
        // 更新对应评论项的点赞数
        val newItems = items.map { item ->
            if(!isLike) {
                // When the call returns false, every item is kept unchanged.
                return@map item
            }
            when {
                // 更新一级评论点赞数
                item is CommentItem.Level1 && item.id == commentItem.id -> {
                    // The new flag is flipped from the reducer's commentItem, not from the list
                    // item.
                    item.copy(likeCount = likeCount,
                        like = if ((commentItem as CommentItem.Level1).like == "1") "0" else "1")
                }
                // 更新二级评论点赞数
                item is CommentItem.Level2 && item.id == commentItem.id -> {
                    item.copy(
                        likeCount = likeCount,
                        like = if ((commentItem as CommentItem.Level2).like == "1") "0" else "1"
                    )
                }
                // 其他评论保持不变
                else -> item
            }
        }
        newItems
    }
}
