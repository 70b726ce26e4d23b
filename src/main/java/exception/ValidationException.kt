/*
 * HttpException subclass whose message defaults to an empty string rather than null.
 */
package exception

import com.hjq.http.exception.HttpException

class ValidationException(message: String? = "") : HttpException(message)
