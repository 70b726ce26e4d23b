/*
 * Builds a form request for streaming speech synthesis from values set through chained setters,
 * opens a lifecycle-bound SSE connection to the configured server host, and turns the incoming
 * events into audio, completion and error callbacks. Set the setters before build, because build
 * reads the fields only once, when it makes the form body. Each "message" event is parsed from
 * JSON into Bean. Status 1 passes a non-empty audio chunk to onAudio, and status 2 passes the
 * final audio to onComplete. A completed flag, shared by the event and error handlers, stops any
 * later messages from reaching the callbacks. disconnect and getSSEClient act on the client
 * created by the most recent build call.
 */
package com.peldavex.ai.sse.api

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import com.peldavex.ai.sse.SSEData
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.tencent.bugly.crashreport.CrashReport
import app.resources.R
import okhttp3.internal.http2.StreamResetException

class MiniMaxSpeechSynthesisStreamApi {

    /**
     * Request parameters; any value left null is sent as an empty string in the form body.
     */
    private var text: String? = null
    private var timbre_id: String? = null
    private var mix_timbre_id: String? = null
    private var format: String? = null
    private var sample_rate: String? = null
    private var bitrate: String? = null
    private var channel: String? = null

    fun setText(text: String?): MiniMaxSpeechSynthesisStreamApi {
        this.text = text
        return this
    }

    fun setTimbreId(timbre_id: String?): MiniMaxSpeechSynthesisStreamApi {
        this.timbre_id = timbre_id
        return this
    }

    fun setMixTimbreId(mix_timbre_id: String?): MiniMaxSpeechSynthesisStreamApi {
        this.mix_timbre_id = mix_timbre_id
        return this
    }

    fun setFormat(format: String?): MiniMaxSpeechSynthesisStreamApi {
        this.format = format
        return this
    }

    fun setSampleRate(sample_rate: String?): MiniMaxSpeechSynthesisStreamApi {
        this.sample_rate = sample_rate
        return this
    }
    fun setBitrate(bitrate: String?): MiniMaxSpeechSynthesisStreamApi {
        this.bitrate = bitrate
        return this
    }
    fun setChannel(channel: String?): MiniMaxSpeechSynthesisStreamApi {
        this.channel = channel
        return this
    }
    /**
     * 解析SSE数据
     * @param data SSE数据
     * @return Bean对象
     */
    private fun parseSSEData(data: String?): Bean? {
        // On any parse failure the exception goes to crash reporting and the result is null, so
        // build ignores that message.
        return try {
            GsonFactory.getSingletonGson().fromJson(
                data, Bean::class.java
            )
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * 解析错误
     */
    private fun parseSSEError(data: String?): SSEData? {
        return try {
            GsonFactory.getSingletonGson().fromJson(
                data, SSEData::class.java
            )
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * SSE客户端
     */
    private var sseClient: EnhancedLifecycleAwareSSEClient? = null

    /**
     * 构建请求并连接SSE服务
     * @param lifecycleOwner 生命周期拥有者
     * @param onAudio 音频片段回调
     * @param onComplete 完成回调，包含最终音频
     * @param onError 错误回调，包含错误信息
     */
    fun build(
        lifecycleOwner: LifecycleOwner,
        onAudio: (String?) -> Unit,
        onComplete: (String?) -> Unit,
        onError: (String) -> Unit,
    ) {
        // All seven parameters are always sent, even when unset; for example, an unset format is
        // sent as "format" with the value "".
        val formBody = EnhancedLifecycleAwareSSEClient.createFormBody(
            "text" to (text ?: ""),
            "timbre_id" to (timbre_id ?: ""),
            "mix_timbre_id" to (mix_timbre_id ?: ""),
            "format" to (format ?: ""),
            "sample_rate" to (sample_rate ?: ""),
            "bitrate" to (bitrate ?: ""),
            "channel" to (channel ?: ""),
        )
        // 创建SSE客户端
        val host = EasyConfig.getInstance().server.host
        // Each build call replaces sseClient with a new client, and nothing here disconnects the
        // previous one.
        sseClient = EnhancedLifecycleAwareSSEClient(
            lifecycleOwner,
            host,
            "ai/miniMaxSpeechSynthesisStream",
            requestBody = formBody
        )
        // Both handlers capture this flag. Only the "message" branch checks it, so "error" and
        // onError still reach their callbacks after completion.
        var isCompleted = false
        // 设置SSE事件回调
        sseClient?.onEvent = { _, type, data ->
            when (type) {
                "message" -> {
                    if (!isCompleted) {
                        // 上游流式输出
                        val bean = parseSSEData(data)
                        // Status 2 calls onComplete even if the audio is null or empty, and it
                        // happens at most once because the flag is set right after.
                        if (bean?.data?.status == 2){
                            onComplete(bean?.data?.audio)
                            isCompleted = true
                        }
                        else if (bean?.data?.status == 1){
                            if (!bean.data?.audio.isNullOrEmpty()) {
                                onAudio(bean.data?.audio)
                            }
                        }
                    }
                }
                "data", "done" -> {
                    // 流式输出完成，不需要处理
                    if (!isCompleted) {
                        // "data" and "done" only set the flag and never call onComplete, so
                        // onComplete fires only for a status 2 message.
                        isCompleted = true
                    }
                }
                "error" -> {
                    // 上游流式输出错误
                    val errorMessage = parseSSEError(data)?.message ?: AppApplication.getContext().getString(R.string.toast_request_error)
                    onError(errorMessage)
                    isCompleted = true
                }
            }
        }

        // 设置错误回调
        sseClient?.onError = { error ->
            if (error is StreamResetException) {
                // A stream reset is reported as the literal "CANCEL", so callers can tell it apart
                // from other failures.
                onError("CANCEL")
            } else {
                onError(error?.message ?: AppApplication.getContext().getString(R.string.toast_request_error))
            }
            isCompleted = true
        }

        // 连接SSE服务
        sseClient?.connect()
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Does nothing if build has not been called yet.
        sseClient?.disconnect()
    }

    /**
     * 获取SSE客户端实例
     */
    fun getSSEClient(): EnhancedLifecycleAwareSSEClient? = sseClient

    /**
     * 响应数据结构
     */
    data class Bean(
        var base_resp: BaseResp? = BaseResp(),
        var data: Data? = Data(),
        var trace_id: String? = ""
    )

    data class BaseResp(
        var status_code: Int? = 0,
        var status_msg: String? = ""
    )

    /**
     * The status field is read by build: 1 marks an audio chunk and 2 marks the final audio.
     */
    data class Data(
        var audio: String? = "",
        var ced: String? = "",
        var status: Int? = 0
    )
}
