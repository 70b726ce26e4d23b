package com.peldavex.ai.comment.logic.impl

import android.view.View
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import reducer.CommentState

/**
 * Sends the text held in the input as a reply to parent and puts the reply into the list.
 */
class ReplyToCommentReducer(
    private val parent: CommentItem,
    private val anchorView: View?,
    private val logic: CommentLogic,
) : CommentState {

    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { current, _ ->
        val result = logic.createNewCommentFromAnchor(current, parent, anchorView)
        if (result == null) current else current.toMutableList().apply { add(result.index, result.item) }
    }
}
