package util

/** Helpers of the list items the server types with a number. */
object CommentUtils {

    /**
     * The view type of an item whose server type is type, for a list that shows count kinds
     * (1..count); any other type shows as the first kind.
     */
    fun toItemType(type: Int, count: Int): Int = if (type in 1..count) type else 1
}
