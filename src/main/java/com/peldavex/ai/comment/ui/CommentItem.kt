package com.peldavex.ai.comment.ui

import app.resources.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.CommentFirstApi

/**
 * One row of a role's comment list: a first-level comment, a reply under it, the row that expands
 * or folds a comment's further replies, or the paging row at the end. Rows are compared by id.
 */
sealed class CommentItem {

    abstract val id: String

    /** "1" when the user likes this comment; rows that are not comments have none. */
    open val like: String? get() = null

    data class Level1(
        override val id: String,
        val content: String?,
        override val like: String?,
        val likeCount: String?,
        val userInfo: CommentFirstApi.UserInfoX?,
        val time: String?,
        val isTop: String?,
        val isOwn: Int?,
        val isAuthor: Int?,
        val childCount: String?,
    ) : CommentItem() {
        /** The number of replies, as the server counts them. */
        fun countText(): String = childCount ?: "0"
    }

    data class Level2(
        override val id: String,
        val parentId: String,
        val replyId: String?,
        val content: String?,
        override val like: String?,
        val likeCount: String?,
        val userInfo: CommentFirstApi.UserInfoX?,
        val replyUser: CommentFirstApi.ReplyUser?,
        val time: String?,
        val isTop: String?,
        val isOwn: Int?,
        val isAuthor: Int?,
    ) : CommentItem()

    /**
     * Under the replies shown of comment commentId: expands the next page of them (page, 1-based,
     * pageSize at a time, total in all) or folds them back to the first, replyCommentId.
     */
    data class Folding(
        val commentId: String,
        val total: String,
        val replyCommentId: String,
        val page: Int = 1,
        val pageSize: Int = 3,
        val state: LoadState = LoadState.IDLE,
    ) : CommentItem() {
        override val id: String get() = "folding_$commentId"

        val content: String get() = AppApplication.instance.getString(R.string.comment_expand_replies, total)

        enum class LoadState { IDLE, LOADING, LOADED_ALL }
    }

    /** The paging row: page is the last page of comments asked for. */
    data class LoadingItem(val page: Int, val state: LoadingState) : CommentItem() {
        override val id: String get() = "loading"

        fun copyWith(page: Int, state: LoadingState): LoadingItem = copy(page = page, state = state)

        enum class LoadingState { IDLE, LOADING, LOADED_ALL }
    }
}
