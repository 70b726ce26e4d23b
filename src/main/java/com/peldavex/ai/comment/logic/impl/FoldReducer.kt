/*
 * Collapses the expanded replies above a Folding item and resets that Folding to page 1 in IDLE
 * state. The parent comment is found by the Folding's commentId, and the Folding is found by
 * equality. No API is called.
 */
package com.peldavex.ai.comment.logic.impl

import reducer.CommentState
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel

/**
 * 收起回复状态机的Reducer实现
 */
data class FoldReducer(
    val folding: CommentItem.Folding
) : CommentState {
    
    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { items, viewModel ->
        val commentIndex = items.indexOfFirst { it.id == folding.commentId }
        val foldingIndex = items.indexOf(folding)
        var currentItems = items
        if (commentIndex + 2 < foldingIndex && commentIndex != -1 && foldingIndex != -1) {
            // Everything from the second entry after the comment up to the Folding is removed. For
            // example, with the comment at 3 and the Folding at 8, indices 5 to 7 go. The minus
            // operator removes every element equal to one of them.
            val toRemove = currentItems.subList(commentIndex + 2, foldingIndex)
            currentItems -= toRemove
        }
        // 将对应的Folding项展开页数设置为1
        currentItems.map { item ->
            if (item is CommentItem.Folding && item == folding) {
                // 收起后，将状态恢复为初始状态
                item.copy(page = 1, state = CommentItem.Folding.LoadState.IDLE)
            } else {
                item
            }
        }
    }
}
