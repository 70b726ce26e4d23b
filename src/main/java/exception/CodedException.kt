/*
 * Plain exception with an optional string code beside its message, both null by default.
 */
package exception

class CodedException(val code: String? = null, message: String? = null) : Exception(message)
