/*
 * HttpException that keeps the HttpData it was built with, optionally alongside a cause.
 */
package exception

import com.peldavex.ai.http.model.HttpData
import com.hjq.http.exception.HttpException

class HttpDataException : HttpException {
    /**
     * Both constructors assign it, so it is always present and non-null.
     */
    val httpData: HttpData<*>

    constructor(message: String?, data: HttpData<*>) : super(message) {
        this.httpData = data
    }

    constructor(message: String?, cause: Throwable?, data: HttpData<*>) : super(message, cause) {
        this.httpData = data
    }
}
