package com.peldavex.ai.comment.logic.impl

import android.view.View
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts new comments for the list: a first-level comment, or a reply to a comment or to a reply,
 * and says at which row the new one goes (first-level ones on top, a reply right under the row it
 * answers). The input text is cleared once the server took it.
 */
class CommentLogic(private val viewModel: CommentViewModel) {

    class NewComment(val index: Int, val item: CommentItem)

    private val mapper = CommentEntityMapper()

    suspend fun createNewComment(current: List<CommentItem>, parent: CommentItem?, anchorView: View?, content: String): NewComment? {
        val entity = when (parent) {
            is CommentItem.Level1 -> CommentApi.addComment(parent.id, parent.id, content, viewModel)
            is CommentItem.Level2 -> CommentApi.addComment(parent.parentId, parent.id, content, viewModel)
            else -> CommentApi.addCommentLevel1(content, viewModel)
        } ?: return null
        withContext(Dispatchers.Main) { viewModel.setDialogMessage(null) }
        viewModel.onSetShowEmpty(false)
        val index = if (parent == null) 0 else current.indexOfFirst { it.id == parent.id } + 1
        return NewComment(index.coerceIn(0, current.size), mapper(entity))
    }

    /** Posts the text the input holds (the draft), if any. */
    suspend fun createNewCommentFromAnchor(current: List<CommentItem>, parent: CommentItem?, anchorView: View?): NewComment? {
        val content = viewModel.getDialogMessage()?.trim()
        if (content.isNullOrEmpty()) return null
        return createNewComment(current, parent, anchorView, content)
    }
}
