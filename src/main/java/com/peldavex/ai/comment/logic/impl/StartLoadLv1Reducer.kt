/*
 * Reducer that returns a copy of the comment list in which every LoadingItem has its state set to
 * LOADING, leaving all other items as they are; the view model is not used.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import reducer.CommentState

/**
 * 处理 [CommentItem.LoadingItem] 的状态变更
 */
class StartLoadLv1Reducer : CommentState {

    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> =
        { list, _ ->
            var res = list
            res = res.map {
                if (it is CommentItem.LoadingItem)
                    it.copy(state = CommentItem.LoadingItem.LoadingState.LOADING)
                else
                    it
            }
            res
        }
}
