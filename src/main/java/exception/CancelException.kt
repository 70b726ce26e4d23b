package exception

import com.hjq.http.exception.HttpException

/**
 * 请求取消异常
 */
class CancelException(message: String? = "") : HttpException(message)
