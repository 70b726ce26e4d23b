/*
 * Exception with an optional code and message, plus a ReplyData list that starts empty.
 */
package exception

import com.peldavex.ai.sse.ReplyData

class ReplyListException(val code: String? = null, message: String? = null, val replyList: ArrayList<ReplyData> = arrayListOf()) : Exception(message)
