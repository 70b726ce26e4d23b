/*
 * Fetches further level-2 replies behind a Folding item and inserts them into the comment list. It
 * pages through CommentApi until it gets replies not already shown, maps each entity with
 * CommentEntityMapper, inserts the new replies before the Folding, and then replaces the Folding
 * with a copy that holds the next page, a load state and the server total. It returns a new list,
 * and the Folding is found by equality with the constructor's value.
 */
package com.peldavex.ai.comment.logic.impl

import reducer.CommentState
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.http.api.CommentFirstApi.ICommentEntity

/**
 * 展开回复状态机的Reducer实现
 */
data class ExpandReducer(
    val folding: CommentItem.Folding,
) : CommentState {
    private val mapper by lazy { CommentEntityMapper() }
    override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> =
        { items, viewModel ->
            val index = items.indexOf(folding)
            var result: Pair<List<ICommentEntity>, Int>? = null
            var page = folding.page
            var newItem = emptyList<CommentItem>()
            var total = 0
            while (true) {
                // A failed request is treated as an empty page with total 0, so the loop stops and
                // no replies are added.
                result = CommentApi.getLevel2Comments(
                    folding.commentId,
                    folding.replyCommentId,
                    page,
                    folding.pageSize,
                    viewModel
                ).getOrNull() ?: (emptyList<ICommentEntity>() to 0)
                total = result.second
                val newTempItems = result.first.map { mapper.invoke(it) }
                // Drops replies whose id is already in the list or was collected in an earlier
                // pass of this loop.
                val tempItem = newTempItems.filter { temp ->
                    items.find { it.id == temp.id } == null && temp.id !in newItem.map { it.id }
                }
                newItem += tempItem
                // 如果获取到的内容全部重复，查找下一页
                if (newTempItems.isNotEmpty() && newItem.isEmpty() && (++page * folding.pageSize) < total) {
                    // The next page is requested only when the server sent replies, all of them
                    // were duplicates, and that page still starts below total. For example, with
                    // pageSize 10 and total 25, page 1 becomes 2 and 20 < 25 continues, while page
                    // 3 gives 30 and stops.
                    continue
                } else {
                    break
                }
            }
            val loaded = folding.page * folding.pageSize >= total
            val currentItems = items.toMutableList()
            if (newItem.isNotEmpty() && index >= 0 && index <= currentItems.size) {
                // Inserting at the Folding's old index pushes the Folding down, so it stays below
                // the new replies.
                currentItems.addAll(index, newItem)
            }
            
            // 更新Folding项在列表中的状态
            currentItems.map { item ->
                if (item is CommentItem.Folding && item == folding) {
                    // A Folding still in LOADING is reset to IDLE, and other states are kept
                    // unless loaded makes it LOADED_ALL.
                    if (newItem.isEmpty()) {
                        val state = if(item.state != CommentItem.Folding.LoadState.LOADING) {
                            item.state
                        } else {
                            CommentItem.Folding.LoadState.IDLE
                        }
                        // 如果没有获取到新数据，保持当前状态，更新总数
                        item.copy(
                            state = if(loaded) CommentItem.Folding.LoadState.LOADED_ALL else state,
                            total = total.toString()
                        )
                    } else {
                        // page is the last page fetched, so the stored page points at the one
                        // after it.
                        item.copy(
                            page = page + 1,
                            state =  if(loaded)  CommentItem.Folding.LoadState.LOADED_ALL else CommentItem.Folding.LoadState.IDLE,
                            total = total.toString()
                        )
                    }
                } else {
                    item
                }
            }
        }
}
