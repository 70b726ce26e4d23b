package exception

import com.hjq.http.exception.HttpException

// 鉴权相关异常
class AuthException(message: String? = "") : HttpException(message)
