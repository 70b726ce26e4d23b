/*
 * Reducer that lets the user pin, unpin or delete one Level1 or Level2 comment and returns the
 * updated list. It reads the item's pin and ownership fields, then suspends on the main thread
 * while a menu dialog waits for a choice; a delete choice also needs a second confirmation dialog.
 * It then calls CommentApi according to that choice. The list changes only after a successful API
 * call, and a deletion that empties the list tells the view model to show its empty state.
 */
package com.peldavex.ai.comment.logic.impl

import android.content.Context
import base.BaseDialog
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.ui.dialog.MenuDialog
import com.peldavex.ai.ui.dialog.MessageDialog
import app.resources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reducer.CommentState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 评论置顶 或 删除
 *
 * [commentItem] 父评论 [CommentItem.Level1] 或 子评论 [CommentItem.Level2]
 */
data class TopOrDelReducer(
    val context: Context,
    val commentItem: CommentItem,
) : CommentState {

    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> =
        reduce@{ list, viewModel ->
            var res = list

            if (commentItem is CommentItem.Level1 || commentItem is CommentItem.Level2) {
                // 当前登录者是否是作者
                val author = viewModel.isLoadingMore

                val comment = commentItem
                var isTop: String? = ""
                var isOwn: Int? = 0
                when (comment) {
                    is CommentItem.Level1 -> {
                        isTop = comment.isTop
                        isOwn = comment.isOwn
                    }

                    is CommentItem.Level2 -> {
                        isTop = comment.isTop
                        isOwn = comment.isOwn
                    }

                    else -> {}
                }

                // 确认弹窗
                val confirm = withContext(Dispatchers.Main) {
                    // Turns the dialog callbacks into a result code: 0 means no menu, 1 means pin
                    // or unpin was chosen, and 2 means delete was confirmed. The coroutine resumes
                    // only when one of these paths runs.
                    suspendCoroutine<Int> { continuation ->
                        // 当前登录用户是否是评论发布者或者发布会话的主持人(群作者)
                        if (isOwn == null || isOwn != 0 || author) {
                            MenuDialog.Builder(context)
                                .setPinOption(isTop == "1")
                                .setListener(object : MenuDialog.MenuDialogListener {
                                    override fun onItemSelected(dialog: BaseDialog?, string: String?) {
                                        // Matching is by prefix, so any label that begins with the
                                        // fragment_top text selects the pin action, whatever
                                        // follows it.
                                        if (string != null &&
                                            string.startsWith(context.getString(R.string.fragment_top))
                                        ) {
                                            continuation.resume(1)
                                            return
                                        }
                                        // Choosing delete only opens a confirmation; code 2 is
                                        // sent from the confirm button of that second dialog.
                                        if (string == AppApplication.getInstance().getString(R.string.dialog_delete)) {
                                            MessageDialog.Builder(context)
                                                .setConfirmText(context.getString(R.string.fragment_delete))
                                                .setMessage(context.getString(R.string.chat_msg_delete_content1))
                                                .setTitle(context.getString(R.string.chat_msg_delete_confirm))
                                                .setDefaultTextColor()
                                                .setListener(object : MessageDialog.OnButtonClickListener {
                                                    override fun onConfirm(dialog: BaseDialog?) {
                                                        continuation.resume(2)
                                                    }
                                                })
                                                .show()
                                        }
                                    }
                                })
                                .show()
                        } else {
                            continuation.resume(0)
                        }
                    }
                }

                if (confirm == 2) {
                    val delRes = CommentApi.delComment(comment.id, viewModel)
                    // A failed delete leaves the list as it was.
                    if (!delRes) return@reduce res

                    // 删除评论
                    if (comment is CommentItem.Level1) {
                        // 当前一级评论的下标
                        val index1 = res.indexOf(comment)
                        val id = comment.id

                        // 在展开的状态下，当前一级评论的展开部分的子评论的末下标
                        val index2 = res.indexOfLast {
                            (it is CommentItem.Level2 && it.parentId == id) ||
                                (it is CommentItem.Folding && it.commentId == id)
                        }

                        // 如果处于折叠状态，那么移除当前一级评论本身
                        if (index1 != -1 && index2 < 0) {
                            // No child rows are shown, so only the rows that share the comment's
                            // id are removed.
                            res = res.filter { it.id != comment.id }
                            // An emptied list makes the view model show its empty state.
                            if (res.isEmpty()) viewModel.onSetShowEmpty(true)
                            return@reduce res
                        }

                        // 如果处于展开状态，那么移除当前一级评论和它展开的子评论
                        if (index1 < index2 + 1 && index1 != -1 && index2 != -1) {
                            // Removes positions index1 to index2 inclusive, which relies on the
                            // children sitting right after the parent; minus drops every row equal
                            // to one in that range.
                            res = res.minus(res.subList(index1, index2 + 1).toSet())
                            if (res.isEmpty()) viewModel.onSetShowEmpty(true)
                            return@reduce res
                        }
                    } else {
                        // A Level2 row is removed by its id alone, and its parent row stays.
                        res = res.filter { it.id != comment.id }
                        if (res.isEmpty()) viewModel.onSetShowEmpty(true)
                        return@reduce res
                    }
                } else if (confirm == 1) {
                    val topRes =
                        if (isTop == "1") {
                            // A pinned item ("1") is unpinned and any other is pinned, so the menu
                            // action toggles.
                            CommentApi.unTopComment(comment.id, viewModel)
                        } else {
                            CommentApi.topComment(comment.id, viewModel)
                        }

                    res = res.map {
                        // Only Level1 rows are updated locally, so pinning a Level2 changes
                        // nothing in the list even when the call succeeds.
                        if (topRes && it is CommentItem.Level1) {
                            if (it.id == comment.id) {
                                val comment1 = commentItem as? CommentItem.Level1
                                // Flips the value read from commentItem, not from the row: "1"
                                // becomes "0" and anything else becomes "1".
                                return@map it.copy(isTop = if (comment1?.isTop == "1") "0" else "1")
                            }

                            it
                        } else {
                            it
                        }
                    }
                }
            }

            // Reached with the input list when the menu was skipped, or when a deleted Level1 was
            // not found in the list.
            res
        }
}
