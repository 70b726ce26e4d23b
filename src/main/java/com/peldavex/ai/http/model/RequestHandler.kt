package com.peldavex.ai.http.model

import android.os.Handler
import android.os.Looper
import com.ai.util.LoginUtils
import com.google.gson.JsonParser
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.ServerException
import com.hjq.http.request.HttpRequest
import com.peldavex.ai.app.AppApplication
import exception.HttpDataException
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Turns a reply into what the callback asked for. An HttpData that is not a success reaches the
 * callback's onHttpFail as an HttpDataException with the server's message; a reply saying that the
 * token has expired also sends the user back to the login screen.
 */
class RequestHandler : IRequestHandler {

    override fun requestSuccess(httpRequest: HttpRequest<*>, response: Response, type: Type): Any? {
        if (!response.isSuccessful) {
            throw ServerException("HTTP ${response.code} ${response.message}")
        }
        val text = response.body?.string().orEmpty()
        if (type == String::class.java) return text
        val result: Any? = GsonFactory.getSingletonGson().fromJson(text, type)
        if (result is HttpData<*> && !result.isSuccess()) {
            val code = JsonParser.parseString(text).asJsonObject.get("code")?.asInt
            if (code == TOKEN_EXPIRED_CODE) {
                Handler(Looper.getMainLooper()).post { LoginUtils.toLogin(AppApplication.instance) }
            }
            throw HttpDataException(result.getMessage(), result)
        }
        return result
    }

    companion object {
        /** The code the server answers when the token is missing, wrong or expired. */
        const val TOKEN_EXPIRED_CODE = 401
    }
}
