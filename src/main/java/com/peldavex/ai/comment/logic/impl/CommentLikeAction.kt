package com.peldavex.ai.comment.logic.impl

import android.text.Editable
import android.view.View
import base.BaseDialog
import com.peldavex.ai.comment.ui.CommentDialog
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reducer.CommentState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Opens the input to comment on the role (comment null) or to reply to comment, starting from
 * content or the kept draft, and once the user sends, posts it and puts it into the list. What the
 * user types is kept as the draft meanwhile. A newer action takes the input over from this one.
 */
class CommentLikeAction(
    val comment: CommentItem?,
    private val anchorView: View?,
    private val content: String? = null,
) : CommentState {

    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { items, viewModel ->
        val text = withContext(Dispatchers.Main) { askText(viewModel) }
        val result = if (text.isNullOrEmpty()) null else viewModel.logic.createNewComment(items, comment, anchorView, text)
        if (result == null) items else items.toMutableList().apply { add(result.index, result.item) }
    }

    private suspend fun askText(viewModel: CommentViewModel): String? = suspendCoroutine { continuation ->
        val dialog = viewModel.listener
        if (dialog == null) {
            continuation.resume(null)
            return@suspendCoroutine
        }
        pending?.resume(null)
        pending = continuation
        val name = when (comment) {
            is CommentItem.Level1 -> comment.userInfo?.nickname
            is CommentItem.Level2 -> comment.userInfo?.nickname
            else -> null
        }
        dialog.setReplyHint(name)
            .setContent(content ?: viewModel.getDialogMessage())
            .setListener(object : CommentDialog.OnInputListener {
                override fun onContentChanged(dialog: BaseDialog?, content: Editable?) {
                    if (pending === continuation) viewModel.setDialogMessage(content?.toString())
                }

                override fun onSend(dialog: BaseDialog?, text: String?) {
                    if (pending !== continuation || text.isNullOrEmpty()) return
                    pending = null
                    dialog?.dismiss()
                    continuation.resume(text)
                }
            })
            .show()
    }

    private companion object {
        /** The action waiting for the input's text. */
        var pending: Continuation<String?>? = null
    }
}
