package exception

import com.hjq.http.exception.HttpException

/**
 * 请求超时速率异常
 */
class RateLimitException(message: String? = "") : HttpException(message)
