package exception

import com.hjq.http.exception.HttpException

/**
 * 服务器解析异常
 */
class ParseException(message: String? = "") : HttpException(message)
