/*
 * Plays the synthesized speech for one chat message, identified by soundKey. play() first stops
 * whatever AudioPlayerManager reports as loading, playing or tagged. It then either plays a cached
 * WAV, converts a cached PCM file to WAV, or starts streaming synthesis, whose chunks play as they
 * arrive and whose final result is written to the cache file. Every state change goes through
 * updatePlaybackState, which stores it locally, copies it into the shared AudioPlayerManager.state
 * and posts it to the callback on the main dispatcher. Pausing or destroying the lifecycle owner
 * tears down every stream through new().
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import audio.AudioPlayer
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.ai.util.HexFileWriter
import com.ai.util.Md5Utils
import app.file.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.message.Message
import playback.PlaybackState
import java.io.File
import kotlin.properties.Delegates

class AudioPlayerController(
    private val context: Context,
    private val scope: CoroutineScope,
    private val message: Message.AudioAndTextMessage,
    private val chatInfoBean: ChatInfoBean?,
    private val soundKey: String,
    private val lifecycleOwner: LifecycleOwner,
    private val onPlaybackStateChanged: (PlaybackState) -> Unit
) {
    /**
     * filePath is the extensionless cache path built from the md5 of soundKey; fileName adds
     * ".wav" for the playable file, and cacheFile points at the extensionless file that receives
     * the hex result.
     */
    private val filePath by lazy { FileUtil.getRecordDownloadDir(context) + Md5Utils.md5Formatted(soundKey) }
    private val fileName by lazy { filePath + ".wav" }
    private val cacheFile by lazy { File(filePath) }

    private val apiProvider by lazy { AudioPlayerManager.getPlayer(soundKey) }

    private var api: MiniMaxSpeechSynthesisStreamApi? = null

    private var playbackState: PlaybackState = PlaybackState.Idle

    /**
     * ON_PAUSE and ON_DESTROY both disconnect every registered stream and mark every stored
     * message stopped.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                new()
            }

            Lifecycle.Event.ON_DESTROY -> {
                new()
            }

            else -> {}
        }
    }

    /**
     * The notNull delegate throws if this is read before init assigns false.
     */
    private var isPlaying by Delegates.notNull<Boolean>()

    init {
        AudioPlayerManager.setScope(scope)

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        isPlaying = false
    }

    fun play() {
        scope.launch {
            // 停掉上一个播放：加载中、播放中，或仍有活动标签
            if (AudioPlayerManager.state == PlaybackState.Loading ||
                AudioPlayerManager.state == PlaybackState.Playing ||
                AudioPlayerManager.hasActiveTag()
            ) {
                // 停掉的是本项时，只停止，不重新播放
                if (new()) {
                    updatePlaybackState(PlaybackState.Stopped(message))
                    return@launch
                }
                // A stream under another key was stopped, so this item is marked stopped and
                // play() waits 250 ms before starting it.
                updatePlaybackState(PlaybackState.Stopped(message))
                delay(250L)
            }
            // If this controller's flag says playing, the singleton player is stopped; when its
            // source is this item's WAV, play() acts as a toggle and returns.
            val ap = AudioPlayer.getInstance()
            ap.apply {
                if (isPlaying) {
                    stopAndClear()
                    if (sourcePath == fileName) {
                        return@launch
                    }
                }
            }
            // Synthesis runs only when no WAV exists and converting the PCM cache fails.
            if (checkAndPlayFromCache()) return@launch
            startSynthesis()
        }
    }

    /**
     * playbackState is set at once so updatePlaybackState can copy it to the manager right away,
     * while the callback runs later on Main.
     */
    private fun dispatchPlaybackState(state: PlaybackState) {
        playbackState = state
        scope.launch(Dispatchers.Main) {
            onPlaybackStateChanged(state)
        }
    }

    // 重置所有
    private fun new(): Boolean {
        // Returns true if any registered stream api has this soundKey, meaning this item was the
        // one playing; every api is disconnected either way, and every stored message gets Stopped
        // before releaseAll.
        var result = false
        AudioPlayerManager.streamApis.forEach {
            if (soundKey == it.key) {
                result = true
            }
            it.value?.apply {
                disconnect()
            }
        }
        AudioPlayerManager.messages.forEach {
            updatePlaybackState(PlaybackState.Stopped(it.value))
        }
        AudioPlayerManager.releaseAll()
        api = null
        return result
    }

    private fun updatePlaybackState(state: PlaybackState) {
        dispatchPlaybackState(state)
        AudioPlayerManager.state = playbackState
    }

    private fun startSynthesis() {
        updatePlaybackState(PlaybackState.Loading)
        AudioPlayerManager.getOrPutMessage(soundKey, message)

        var voiceId: String? = null
        var mixVoiceId: String? = null
        // In chat type "1", voice ids come from the AI list entry whose aiIdValue matches
        // message.aiId; an empty aiId or no match leaves both null.
        if (chatInfoBean?.chatTypeValueAlt == "1") {
            val aiList = chatInfoBean?.aiListValue
            if (!aiList.isNullOrEmpty()) {
                val aiId = message.aiId
                if (aiId.length > 0) {
                    aiList.firstOrNull { it?.aiIdValue == aiId }?.let { aiBean ->
                        voiceId = aiBean.timbreId
                        mixVoiceId = aiBean.mixTimbreId
                    }
                }
            }
        } else {
            voiceId = chatInfoBean?.timbreId
            mixVoiceId = chatInfoBean?.mixTimbreId
        }

        val tempApi = MiniMaxSpeechSynthesisStreamApi()
        tempApi.setText(message.readContentText)
        tempApi.setTimbreId(voiceId)
        tempApi.setMixTimbreId(mixVoiceId)
        tempApi.setFormat("pcm")
        tempApi.setSampleRate("44100")
        // Each chunk goes to playEncoded, whose callback reports Playing; on success the result is
        // written as hex to cacheFile (an empty string if null); success and error both call
        // markEndRequested.
        tempApi.build(lifecycleOwner, { chunk ->
            AudioPlayerManager.playEncoded(soundKey, chunk) {
                updatePlaybackState(PlaybackState.Playing)
            }
        }, { result: String? ->
            apiProvider.markEndRequested()
            HexFileWriter.writeHexToFile(cacheFile, result ?: "")
        }) { e ->
            apiProvider.markEndRequested()
            updatePlaybackState(PlaybackState.Error(e))
        }
        this.api = tempApi

        AudioPlayerManager.getOrPutStreamApi(soundKey, tempApi)
        // When the listener gets clear=true, it clears the active tag and reports Stopped for this
        // message.
        AudioPlayerManager.attachListener(soundKey) { clear ->
            // 强制停止播放
            if (clear) {
                AudioPlayerManager.clearActiveTag()
                updatePlaybackState(PlaybackState.Stopped(message))
            }
        }
    }


    /**
     * 检查是否有缓存文件，有则直接播放；否则尝试将PCM转为WAV后播放，转换失败返回false
     */
    private suspend fun checkAndPlayFromCache(): Boolean {
        if (FileUtil.isExistingFilePath(fileName)) {
            // Playback starts on Main; onFinished resets isPlaying and reports Stopped whether or
            // not completed is true.
            withContext(Dispatchers.Main) {
                updatePlaybackState(PlaybackState.Playing)
                isPlaying = true
                AudioPlayer.getInstance().play(fileName, object : AudioPlayer.Listener {
                    override fun onFinished(completed: Boolean) {
                        isPlaying = false
                        updatePlaybackState(PlaybackState.Stopped(message))
                    }
                })
            }
            return true
        } else {
            // Conversion reads the PCM file at filePath and writes fileName; on failure the PCM
            // file is deleted if present, and false sends play() to synthesis.
            updatePlaybackState(PlaybackState.Loading)
            val convert = apiProvider.convertPcmToWavAsync(
                filePath, fileName
            )
            if (!convert) {
                if (FileUtil.isExistingFile(cacheFile)) {
                    cacheFile.delete()
                }
                return false
            } else {
                withContext(Dispatchers.Main) {
                    updatePlaybackState(PlaybackState.Playing)
                    isPlaying = true
                    AudioPlayer.getInstance().play(fileName, object : AudioPlayer.Listener {
                        override fun onFinished(completed: Boolean) {
                            isPlaying = false
                            updatePlaybackState(PlaybackState.Stopped(message))
                        }
                    })
                }
                return true
            }
        }
    }
}
