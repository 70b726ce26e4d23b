/*
 * Keeps one StreamingAudioPlayer per string tag, along with shared message and stream API caches
 * keyed the same way. setScope must run before getPlayer or play, because players are built with
 * that scope. play queues a byte chunk on the IO dispatcher, then on Main starts the player if it
 * is idle and marks its tag active. Before that, a different active tag's player is reset,
 * released and dropped. The released flag is set by cancel, stop and releaseAll and cleared by
 * each play, so a stop that lands before the Main step skips the start.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.util.Log
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.ai.util.HexFileWriter
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.message.Message.AudioAndTextMessage
import playback.PlaybackState

object AudioPlayerManager {
    /**
     * Reading this before setScope throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope
    private val players = ConcurrentHashMap<String, StreamingAudioPlayer>()
    /**
     * Written on Main after each play; read by the next play to find the player to tear down.
     */
    private var activeTag: String? = null
    private var released = false

    fun clearActiveTag() { activeTag = null }
    fun hasActiveTag(): Boolean = activeTag != null

    fun setScope(scope: CoroutineScope) { this.scope = scope }

    fun getPlayer(tag: String): StreamingAudioPlayer {
        // The first use of a tag creates its player, bound to the current scope.
        return players.getOrPut(tag) { StreamingAudioPlayer(scope) }
    }

    fun isAnyPlaying(): Boolean {
        return players.entries.any { it.value.isPlaying() }
    }

    fun attachListener(tag: String, listener: (Boolean) -> Unit) {
        getPlayer(tag).registerCallback(tag, listener)
    }

    fun pause(tag: String) {
        // Only detaches this tag's callback; the player stays in the map.
        players[tag]?.removeCallback(tag)
    }

    /**
     * 停止并重置播放器
     */
    fun cancel(tag: String) {
        released = true
        // Unlike stop, the player stays mapped, so a later play on this tag reuses it.
        players[tag]?.reset()
        if (activeTag == tag) activeTag = null
    }

    /**
     * 释放播放器资源
     */
    fun stop(tag: String) {
        released = true
        players[tag]?.release()
        players.remove(tag)
        if (activeTag == tag) activeTag = null
    }

    fun play(tag: String, data: ByteArray, startAction: () -> Unit) {
        val player = getPlayer(tag)

        synchronized(this) {
            // Example: with "a" active, play("b") resets, releases and removes a's player before
            // b's chunk is queued.
            val current = activeTag
            if (current != null && current != tag) {
                players[current]?.reset()
                players[current]?.release()
                players.remove(current)
            }

            scope.launch(Dispatchers.IO) {
                try {
                    released = false
                    player.enqueueChunk(data)
                    withContext(Dispatchers.Main) {
                        // Chunks that arrive while playing are only enqueued, so startAction fires
                        // once per start from idle.
                        if (!player.isPlaying() && !released) {
                            startAction()
                            player.start()
                        }
                        activeTag = tag
                    }
                } catch (e: Exception) {
                    reportPlaybackError("播放失败", e, tag)
                }
            }
        }
    }

    // 添加编码远程音频方法
    fun playEncoded(tag: String, data: String?, startAction: () -> Unit) {
        // Null or empty hex is ignored, and play is never reached.
        if (data.isNullOrEmpty()) return
        // 转换为字节数组
        play(tag, HexFileWriter.hexToBytes(data), startAction)
    }

    // 全局播放状态
    var state: PlaybackState = PlaybackState.Idle

    // 全局消息缓存
    val messages = ConcurrentHashMap<String, AudioAndTextMessage>()

    // 全局API实例缓存
    val streamApis = ConcurrentHashMap<String, MiniMaxSpeechSynthesisStreamApi?>()

    // 释放所有播放器资源
    fun releaseAll() {
        released = true
        players.forEach { (_, player) ->
            player.markEndRequested()
            player.release()
        }
        players.clear()
        clearMessages()
        clearStreamApis()
        clearActiveTag()
    }

    // 报告播放错误到Bugly
    private fun reportPlaybackError(message: String, e: Exception, tag: String) {
        val detailedMessage = """
            === Audio Playback Error ===
            Message Tag: $tag            Error Message: ${e.message}            Stack Trace: ${Log.getStackTraceString(e)}            Device Info: ${getDeviceInfo()}        """.trimIndent()

        CrashReport.postCatchedException(Exception("$message\n$detailedMessage"))
    }

    // 获取设备信息 (示例实现，根据实际需求调整)
    fun getDeviceInfo(): String {
        return "DEVICE_INFO_PLACEHOLDER" // 替换为实际的设备信息获取逻辑
    }

    fun clearMessages() {
        messages.clear()
    }

    fun clearStreamApis() {
        streamApis.clear()
    }

    // 辅助方法
    fun getOrPutMessage(tag: String, message: AudioAndTextMessage): AudioAndTextMessage {
        return messages.getOrPut(tag) { message }
    }

    fun getOrPutStreamApi(tag: String, api: MiniMaxSpeechSynthesisStreamApi?): MiniMaxSpeechSynthesisStreamApi? {
        // If the key is absent, putIfAbsent returns null, so api is returned; if another thread
        // inserted first, its value wins.
        return streamApis[tag] ?: streamApis.putIfAbsent(tag, api) ?: api
    }
}
