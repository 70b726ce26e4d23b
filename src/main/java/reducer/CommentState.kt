package reducer

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel

/**
 * One change to the comment list: reducer() gives the step that turns the current items into the
 * next ones. CommentViewModel runs it and publishes the result.
 */
interface CommentState {
    fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem>
}
