/*
 * Plain exception holding an optional failure code and message, each null unless given.
 */
package exception

class CodedFailureException(val code: String? = null, message: String? = null) : Exception(message)
