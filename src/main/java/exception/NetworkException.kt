package exception

import com.hjq.http.exception.HttpException

/** 网络错误相关异常 */
class NetworkException(message: String? = "") : HttpException(message)
