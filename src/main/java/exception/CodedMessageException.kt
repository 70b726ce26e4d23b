/*
 * Plain exception pairing an optional code with a message; both default to null.
 */
package exception

open class CodedMessageException(val code: String? = null, message: String? = null) : Exception(message)
