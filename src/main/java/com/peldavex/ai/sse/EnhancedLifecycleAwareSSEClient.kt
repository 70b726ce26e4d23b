/*
 * Streams server-sent events over OkHttp and closes the stream when the given lifecycle owner is
 * destroyed. connect builds a GET or POST request, adds a token header and caller headers, and
 * opens an EventSource. For POST, the body is first merged with device-derived global parameters.
 * The listener updates a StateFlow and forwards to the optional callbacks. The eventSource field
 * is the shared guard: connect returns early while it is set, and disconnect cancels and clears it
 * so a later connect can open a new stream.
 */
package com.peldavex.ai.sse

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.extendedfunction.logRequest
import com.peldavex.ai.other.AppConfig
import com.ai.util.DeviceUtils
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.exception.NetworkException
import com.hjq.http.exception.ServerException
import com.peldavex.ai.app.AppApplication
import logging.LogUtil
import app.resources.R
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * requestBody and headers are fixed at construction, so every POST connect resends the same body,
 * merged again with a fresh timestamp and signature.
 */
class EnhancedLifecycleAwareSSEClient(
    lifecycleOwner: LifecycleOwner,
    private val baseUrl: String,
    private val endpoint: String,
    private val requestMethod: RequestMethod = RequestMethod.POST,
    private val requestBody: RequestBody? = null,
    private val headers: Map<String, String> = emptyMap()
) {
    enum class SSEState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        ERROR,
        RETRYING
    }

    /**
     * The 30-second read timeout applies to each read of the stream, so a gap longer than that
     * between server bytes ends in onFailure.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    private var eventSource: EventSource? = null
    /**
     * Reset to 0 in onOpen and compared with maxRetries in onFailure to choose between RETRYING
     * and ERROR.
     */
    private var retryCount = 0
    private val maxRetries = 3
    private val retryDelay = 5000L

    /**
     * Listener callbacks run on OkHttp's background threads, so this flow is written from those
     * threads as well as from the caller's.
     */
    private val _state = MutableStateFlow(SSEState.DISCONNECTED)
    val state: StateFlow<SSEState> = _state

    /**
     * The id is passed as an empty string when the server sends none; all four callbacks are
     * invoked on OkHttp's thread, not the main thread.
     */
    var onEvent: ((id: String, type: String?, data: String) -> Unit)? = null
    var onError: ((Throwable?) -> Unit)? = null
    var onOpen: (() -> Unit)? = null
    var onClosed: (() -> Unit)? = null
    enum class RequestMethod {
        GET,
        POST
    }



    init {
        // Release the connection and callbacks when the owner is destroyed
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> cleanup()
                    else -> {}
                }
            }
        })
    }

    // Adds the global request parameters to the given body
    private fun combineGlobalParams(body: RequestBody?): RequestBody {
        // Read once so the timestamp field and the signature built from it carry the same value.
        val timestamp = DeviceUtils.getTimestamp()
        // Any value may be null; each is then sent as an empty string.
        val globalParams = mapOf(
            "equipment_id" to DeviceUtils.getEquipmentId(),
            "origin_type" to "Android",
            "timestamp" to timestamp,
            "version" to DeviceUtils.getAppVersion(),
            "language" to DeviceUtils.getLanguage(),
            "sign" to DeviceUtils.buildSignature(timestamp),
            "channel" to DeviceUtils.getDeviceModel(),
            "is_app_shop" to DeviceUtils.getChannelName()
        )

        // 步骤1：处理空请求体
        if (body == null) {
            // With no caller body, the request carries only the global fields.
            return FormBody.Builder().apply {
                globalParams.forEach { (key, value) ->
                    add(key, value ?: "")
                }
            }.build()
        }

        // 步骤2：处理FormBody类型
        if (body is FormBody) {
            // Caller fields are copied first and win over global ones: a body with a=1 and
            // language=x yields a=1, language=x, then every global key except language.
            val builder = FormBody.Builder().apply {
                for (i in 0 until body.size) {
                    add(body.name(i), body.value(i))
                }
                globalParams.forEach { (key, value) ->
                    if (!body.hasKey(key)) {
                        add(key, value ?: "")
                    }
                }
            }
            return builder.build()
        }

        // 步骤3：处理其他类型请求体
        return MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addPart(body)
            globalParams.forEach { (key, value) ->
                addFormDataPart(key, value ?: "")
            }
        }.build()
    }
    /**
     * Linear scan by name; one match is enough.
     */
    private fun FormBody.hasKey(key: String): Boolean {
        for (i in 0 until size) {
            if (name(i) == key) return true
        }
        return false
    }


    /**
     * Callbacks are cleared after disconnect, so a later connect still works but delivers nothing
     * until they are set again.
     */
    fun cleanup() {
        disconnect()
        onEvent = null
        onError = null
        onOpen = null
        onClosed = null
    }

    fun connect() {
        // Only one stream per instance: a second connect while a stream exists, or after a server
        // close without disconnect, does nothing.
        if (eventSource != null) {
            return
        }

        _state.value = SSEState.CONNECTING

        // GET ignores requestBody and adds no global parameters.
        val request = when (requestMethod) {
            RequestMethod.GET -> {
              var  request= Request.Builder()
                    .url("$baseUrl$endpoint")

              request
            }
            RequestMethod.POST -> {
                val mixedBody = combineGlobalParams(requestBody)
                 var  request= Request.Builder()
                    .url("$baseUrl$endpoint")
                    .post(mixedBody)
                request
            }
        }.apply {
            // addHeader appends, so a "token" entry in headers produces a second token header
            // rather than replacing this one.
            addHeader("token", DeviceUtils.getToken() ?: "")
            headers.forEach { (key, value) ->
                addHeader(key, value)
            }
        }.build()
        logRequest(request)
        println("║ SSE Mode: Streaming")

        // Both are captured per connect call, so each connection measures its own time to first
        // event.
        val connectStartTime = System.currentTimeMillis()
        var isFirstEvent = true

        eventSource = EventSources.createFactory(okHttpClient)
            .newEventSource(request, object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    // A successful open clears the retry count.
                    retryCount = 0
                    _state.value = SSEState.CONNECTED
                    this@EnhancedLifecycleAwareSSEClient.onOpen?.invoke()
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    // In debug builds only, logs the delay from connect to the first event once
                    // per connection.
                    if (AppConfig.isDebug() && isFirstEvent) {
                        val cost = System.currentTimeMillis() - connectStartTime
                        LogUtil.log("首次数据接收耗时: ${cost}ms${type}")
                        isFirstEvent = false
                    }
                    if (AppConfig.isDebug()) {
                        println("数据接收: ${type}${data}")
                    }
                    this@EnhancedLifecycleAwareSSEClient.onEvent?.invoke(id ?: "", type, data)
                }

                // A normal server close leaves eventSource set; call disconnect before connecting
                // again.
                override fun onClosed(eventSource: EventSource) {
                    _state.value = SSEState.DISCONNECTED
                    this@EnhancedLifecycleAwareSSEClient.onClosed?.invoke()
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    // With maxRetries 3, a count of 0 to 2 gives RETRYING and 3 or more gives
                    // ERROR. disconnect at the end sets DISCONNECTED right away, so a slow
                    // collector may see only that.
                    _state.value =
                        if (retryCount < maxRetries) SSEState.RETRYING else SSEState.ERROR
                    // An unresolvable host is reported as NetworkException when no connected
                    // active network exists, otherwise as ServerException.
                    if (t is UnknownHostException) {
                        val context = AppApplication.instance
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val info = manager.activeNetworkInfo
                        val httpException =
                            if (info == null || !info.isConnected) {
                                // 网络异常
                                NetworkException(context.getString(R.string.http_network_error), t)
                            } else {
                                // 服务器异常
                                ServerException(context.getString(R.string.http_server_error), t)
                            }
                        this@EnhancedLifecycleAwareSSEClient.onError?.invoke(httpException)
                    } else
                        this@EnhancedLifecycleAwareSSEClient.onError?.invoke(t)
                    if (AppConfig.isDebug()) {
                        t?.printStackTrace()
                    }
                    // Clears eventSource so connect can be called again after a failure.
                    disconnect()
                }
            })
    }

    /**
     * Repeat calls only set DISCONNECTED again.
     */
    fun disconnect() {
        eventSource?.cancel()
        eventSource = null
        _state.value = SSEState.DISCONNECTED
    }

    companion object {
        /**
         * Blank values are dropped: ("q","hi") and ("page"," ") give only q=hi.
         */
        fun createFormBody(vararg params: Pair<String, String>): RequestBody {
            return FormBody.Builder().apply {
                params.forEach { (key, value) ->
                    if (value.isNotBlank()) {
                        add(key, value)
                    }
                }
            }.build()
        }

        /**
         * When sent with POST, this body is wrapped into multipart by combineGlobalParams.
         */
        fun createJsonBody(json: String): RequestBody {
            return json.toRequestBody("application/json".toMediaType())
        }
    }




    /**
     * Replaces any onEvent set before and parses each event's data with the shared Gson into T. A
     * null parse result skips block. Parse errors and exceptions thrown by block go to onError,
     * read at the time of the failure.
     */
    inline fun <reified T> setOnJsonEvent(crossinline block: (T) -> Unit) {
        onEvent = { _, _, data ->
            try {
                GsonFactory.getSingletonGson().fromJson(data, T::class.java)?.also(block)
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
