package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import reducer.CommentState

/**
 * Marks an expand row as loading while ExpandReducer fetches its replies.
 */
class LoadReducer(private val folding: CommentItem.Folding) : CommentState {

    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { items, _ ->
        items.map { if (it == folding) folding.copy(state = CommentItem.Folding.LoadState.LOADING) else it }
    }
}
