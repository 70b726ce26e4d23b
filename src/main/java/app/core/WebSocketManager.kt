/*
 * Keeps one OkHttp WebSocket to serverUrl open and relays its events to a WebSocketEventListener.
 * connect builds the socket. Its onOpen marks the connection live, resets the retry counter and
 * starts a repeating ping on the shared scheduler, while onFailure, onClosing and onClosed clear
 * the flag and cancel the ping. Only onFailure schedules a reconnect, with exponential delay,
 * until retryCount reaches maxRetries, at which point onGiveUp fires instead. reconnect restarts
 * the retry budget.
 */
package app.core

import android.util.Log
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * WebSocket 自动重连管理器
 * 基于 OkHttp WebSocket，支持指数退避重连策略
 *
 * 重连策略：
 * - 初始延迟 1 秒，每次乘以 2.0，上限 60 秒
 * - 成功连接后重置重试计数器
 */
class WebSocketManager(
    private val serverUrl: String,
    private val listener: WebSocketEventListener
) {
    /** WebSocket 事件回调 */
    interface WebSocketEventListener {
        /**
         * These are called from inside the OkHttp listener callbacks, after the manager has
         * already updated its connected flag and heartbeat.
         */
        fun onOpen2(webSocket: WebSocket, response: Response)
        fun onBinaryMessage(webSocket: WebSocket, bytes: ByteString)
        fun onClosing2(webSocket: WebSocket, code: Int, reason: String)
        fun onTextMessage(webSocket: WebSocket, text: String)
        fun onGiveUp()
        fun onFailure2(webSocket: WebSocket, t: Throwable, response: Response?)
        fun onClosed2(webSocket: WebSocket, code: Int, reason: String)
    }

    companion object {
        private const val TAG = "WebSocketManager"
    }

    private var socket: WebSocket? = null
    /**
     * This flag is atomic because OkHttp callback threads, scheduler threads and callers all read
     * or write it.
     */
    private val connected = AtomicBoolean(false)
    /**
     * Counts reconnects scheduled since the last successful open.
     */
    private val retryCount = AtomicInteger(0)
    private val maxRetries = 5

    // 重连策略参数
    private val baseDelayMs = 1000L // 初始延迟 1 秒
    private val maxDelayMs = 60_000L // 最大延迟 60 秒
    private val backoffMultiplier = 2.0 // 每次乘以 2.0

    /** 心跳间隔 */
    private val pingIntervalMs = 10_000L

    /**
     * The pool's two threads are shared by the periodic ping and the delayed reconnect tasks.
     */
    private val scheduler: ScheduledExecutorService = ScheduledThreadPoolExecutor(2)

    /**
     * 计算指数退避延迟
     */
    private fun computeBackoffDelay(): Long {
        val exponent = retryCount.get()
        // The delay is 1000 ms times 2 to the power of the counter: a counter of 3 gives 8000 ms,
        // and 6 would give 64000 ms, clamped to 60000.
        val delay = (baseDelayMs * backoffMultiplier.pow(exponent)).toLong()
        return minOf(delay, maxDelayMs)
    }

    /**
     * 连接 WebSocket
     */
    fun connect() {
        // The flag only becomes true in onOpen, so this check does not stop a second call while a
        // handshake is still pending.
        if (connected.get()) {
            Log.d(TAG, "WebSocket已经连接")
            return
        }

        val request = Request.Builder()
            .url(serverUrl)
            .build()

        // Each connect builds a new client with its own settings.
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .build()

        socket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d(TAG, "WebSocket连接已建立")
                connected.set(true)
                // Resetting the counter here means a later failure starts again from the shortest
                // delay.
                retryCount.set(0) // 连接成功，重置计数器
                startHeartbeat()
                listener.onOpen2(webSocket, response)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Log.d(TAG, "收到文本消息: $text")
                listener.onTextMessage(webSocket, text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                Log.d(TAG, "收到二进制消息")
                listener.onBinaryMessage(webSocket, bytes)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.e(TAG, "WebSocket连接失败", t)
                connected.set(false)
                stopHeartbeat()
                listener.onFailure2(webSocket, t, response)

                // Trace: failures at counts 0 to 4 each schedule a reconnect, raising the count to
                // 5. The next failure then gives up, so there are at most five automatic attempts.
                if (retryCount.get() < maxRetries) {
                    scheduleReconnect()
                } else {
                    Log.e(TAG, "超过最大重连次数，停止重连")
                    listener.onGiveUp()
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket连接正在关闭")
                connected.set(false)
                stopHeartbeat()
                listener.onClosing2(webSocket, code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket连接已关闭")
                connected.set(false)
                stopHeartbeat()
                listener.onClosed2(webSocket, code, reason)
            }
        })
    }

    /**
     * 主动断开连接
     */
    fun disconnect() {
        // Code 1000 is the WebSocket normal-closure status. State is cleared immediately rather
        // than waiting for onClosed.
        socket?.close(1000, "客户端主动断开")
        connected.set(false)
        stopHeartbeat()
        Log.d(TAG, "WebSocket已断开")
    }

    /**
     * 返回当前连接状态
     */
    fun isConnected(): Boolean = connected.get()

    /**
     * 调度重连任务
     */
    private fun scheduleReconnect() {
        val currentRetry = retryCount.incrementAndGet()
        // The counter is incremented first, so the five attempts wait 2000, 4000, 8000, 16000 and
        // 32000 ms.
        val delayMs = computeBackoffDelay()

        Log.d(TAG, "尝试重连，第 $currentRetry 次，延迟 ${delayMs}ms")

        scheduler.schedule({
            // This runs on a scheduler thread and goes through the same connected check as any
            // manual call.
            connect()
        }, delayMs, TimeUnit.MILLISECONDS)
    }

    /**
     * 手动触发重连（重置计数器）
     */
    fun reconnect() {
        // Disconnecting first clears the connected flag, so the following connect does not return
        // early.
        disconnect()
        retryCount.set(0)
        connect()
    }

    /**
     * 发送文本消息
     */
    fun send(text: String): Boolean {
        if (connected.get() && socket != null) {
            // OkHttp's send returns false when the socket is closing or its outgoing queue is
            // full.
            return socket?.send(text) ?: false
        }
        Log.w(TAG, "WebSocket未连接，无法发送消息")
        return false
    }

    private var pingTask: Runnable? = null

    /** 当前心跳任务的调度句柄 */
    private var pingFuture: ScheduledFuture<*>? = null

    /**
     * 开启心跳检测
     */
    private fun startHeartbeat() {
        pingTask = Runnable {
            if (connected.get()) {
                val pingMessage = "ping"
                send(pingMessage)
                Log.d(TAG, "发送心跳: $pingMessage")
            }
        }

        // The initial delay of zero sends the first ping at once; connected is already true at
        // that point, so the check inside the task passes.
        pingFuture = scheduler.scheduleAtFixedRate(
            pingTask!!,
            0,
            pingIntervalMs,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * 停止心跳检测
     */
    private fun stopHeartbeat() {
        // pingTask stays set after the first start, so this check only skips the cancel before any
        // heartbeat has ever started.
        if (pingTask != null) {
            // 只取消心跳任务，调度器仍用于重连
            pingFuture?.cancel(false)
            pingFuture = null
        }
    }
}
