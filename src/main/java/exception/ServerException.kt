package exception

import com.hjq.http.exception.HttpException

/** 服务器错误相关异常 */
class ServerException(message: String? = "") : HttpException(message)
