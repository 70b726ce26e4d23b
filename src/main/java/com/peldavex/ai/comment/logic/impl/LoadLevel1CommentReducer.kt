/*
 * Loads one page of comments and splices it into a list whose last element must be a LoadingItem;
 * otherwise the cast throws. Each level-1 comment is followed by its replies from the same page,
 * plus a folding item when needed. The placeholder is then dropped and re-added according to the
 * view model's refreshing or submitting flags.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.extendedfunction.parseLeadingInt
import reducer.CommentState

/**
 * A negative startPage means continue from the placeholder's page plus one; zero or more forces
 * that page.
 */
class LoadLevel1CommentReducer(private val startPage: Int = -1) : CommentState {
    private val mapper by lazy { CommentEntityMapper() }
    override fun reducer(): suspend (
        curState: List<CommentItem>,
        viewModel: CommentViewModel
    ) -> List<CommentItem> = { curState, viewModel ->
        val loading = curState[curState.lastIndex] as CommentItem.LoadingItem
        val page = if (startPage >= 0) startPage else loading.page + 1
        val data = CommentApi.getComments(page, 10, viewModel).getOrNull()
            ?.map { mapper(it) } ?: emptyList()
        val level1s = data.filterIsInstance<CommentItem.Level1>()

        val level1Map = level1s.associate { level1 ->
            val replies = data.filterIsInstance<CommentItem.Level2>().filter { it.parentId == level1.id }
            // Replies whose parent is not on this page are dropped, and a duplicate level-1 id
            // keeps only its last entry.
            level1.id to (listOf(level1) + replies)
        }

        // A level-1 comment with loaded replies and a total count above one gets a folding item.
        val foldedLevel1Map = level1Map.mapValues { (key, list) ->
            val level1 = list.first() as CommentItem.Level1
            val level2List = list.filterIsInstance<CommentItem.Level2>()
            val firstReplyId = level2List.firstOrNull()?.id ?: ""
            // The folding item needs at least one loaded reply and a parsed count text above one.
            if (list.any { it is CommentItem.Level2 } && level1.countText().parseLeadingInt() > 1) {
                list + CommentItem.Folding(
                    key,
                    total = level1.countText(),
                    replyCommentId = firstReplyId
                )
            } else {
                list
            }
        }
        val l = foldedLevel1Map.values.flatten()

        val newState = curState.toMutableList()
        if (viewModel.isRefreshing) {
            // When refreshing, the placeholder returns as LOADED_ALL with its page unchanged.
            newState.removeAt(newState.lastIndex)
            newState.addAll(l)
            newState.add(
                loading.copyWith(
                    if (startPage >= 0) startPage else loading.page, CommentItem.LoadingItem.LoadingState
                        .LOADED_ALL
                )
            )
        } else if (viewModel.isSubmitting) {
            // When submitting, no placeholder is re-added.
            newState.removeAt(newState.lastIndex)
            newState.addAll(l)
        } else {
            newState.removeAt(newState.lastIndex)
            newState.addAll(l)
            // A placeholder at page 2 fetches page 3 and comes back as page 3. A failed or empty
            // fetch still advances it.
            newState.add(loading.copyWith(loading.page + 1, CommentItem.LoadingItem.LoadingState.IDLE))
        }
        newState.toList()
    }
}
