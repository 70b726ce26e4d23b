package exception

import com.hjq.http.exception.HttpException

/**
 * 请求超时异常
 */
class TimeoutException(message: String? = "") : HttpException(message)
