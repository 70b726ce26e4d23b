/*
 * Converts one comment entity from the comment API into the list's row model. A Child becomes a
 * Level2 row that carries its parent and reply ids, and a Data becomes a Level1 row that carries
 * its reply count. Any other entity throws. Missing ids become empty strings, and creation times
 * are rewritten as relative-time text.
 */
package com.peldavex.ai.comment.logic.impl

import com.ai.util.DateTimeUtil
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.http.api.CommentFirstApi

/**
 * Turns a comment of the server's answer into a list row: a first-level comment (Data) into
 * Level1, a reply (Child) into Level2. Times in seconds become relative times.
 */
class CommentEntityMapper {

    /**
     * Only Child and Data carry the fields the rows need, so any other ICommentEntity throws
     * IllegalArgumentException. Callers must pass one of those two. A null id becomes "", and all
     * such rows then share that id.
     */
    operator fun invoke(entity: CommentFirstApi.ICommentEntity): CommentItem = when (entity) {
        is CommentFirstApi.Child -> CommentItem.Level2(
            id = entity.id.orEmpty(),
            parentId = entity.pid.orEmpty(),
            replyId = entity.reply_id,
            content = entity.content,
            like = entity.is_like,
            likeCount = entity.like,
            userInfo = entity.user_info,
            replyUser = entity.reply_user,
            time = time(entity.create_time),
            isTop = entity.is_top,
            isOwn = entity.is_own,
            isAuthor = entity.is_author,
        )
        is CommentFirstApi.Data -> CommentItem.Level1(
            id = entity.id.orEmpty(),
            content = entity.content,
            like = entity.is_like,
            likeCount = entity.like,
            userInfo = entity.user_info,
            time = time(entity.create_time),
            isTop = entity.is_top,
            isOwn = entity.is_own,
            isAuthor = entity.is_author,
            childCount = entity.child_count,
        )
        else -> throw IllegalArgumentException("not a comment: $entity")
    }

    /**
     * formatRelativeTime is given milliseconds, so the seconds are multiplied by 1000:
     * "1700000000" becomes 1700000000000. Text that does not parse as a Long, such as "" or "3
     * days", is returned unchanged, and null stays null.
     */
    private fun time(seconds: String?): String? =
        seconds?.toLongOrNull()?.let { DateTimeUtil.formatRelativeTime(it * 1000L) } ?: seconds
}
