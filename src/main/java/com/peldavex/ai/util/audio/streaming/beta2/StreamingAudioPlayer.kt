/*
 * Plays a stream of 16-bit mono PCM at 44.1 kHz through an AudioTrack, and can also wrap a raw PCM
 * file in a WAV header. Callers queue byte chunks, and start() launches an IO coroutine that opens
 * the track, writes each polled chunk and reports elapsed seconds to progress listeners. When
 * markEndRequested() has been called and the queue is empty, the coroutine fires the completion
 * listener and the tag callbacks on Main, then releases the track. The track, the released flag
 * and the job are guarded by one lock shared by openTrack, start and release.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreamingAudioPlayer(
    private val scope: CoroutineScope = GlobalScope,
) {

    companion object {
        const val SAMPLE_RATE = 44100
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private val BYTES_PER_SAMPLE = 2 // 16-bit PCM
    }

    private val lock = Any()
    private var track: AudioTrack? = null
    private val playing = AtomicBoolean(false)
    private val paused = AtomicBoolean(false)

    private var playbackJob: Job? = null
    private var endRequested: Boolean = false
    private var released: Boolean = false

    /**
     * Unbounded queue read by the playback coroutine with non-blocking poll(), so producers never
     * wait.
     */
    private val chunkQueue: BlockingQueue<ByteArray> = LinkedBlockingQueue()
    /**
     * Counts bytes, not frames; reportFrames turns the total into seconds.
     */
    private val framesWritten = AtomicLong(0)
    /**
     * Keyed by tag, so registering an existing tag replaces its listener.
     */
    private val callbacks: MutableMap<String, (Boolean) -> Unit> = mutableMapOf()
    private val progressListeners: MutableList<(Double) -> Unit> = mutableListOf()

    private var onCompleteListener: (() -> Unit)? = null

    fun setOnCompleteListener(listener: () -> Unit) {
        onCompleteListener = listener
    }

    /**
     * Returns early if a live track exists. It clears the released flag so that a later release()
     * tears the new track down. If construction fails, track stays null and the playback loop
     * exits on its null check.
     */
    private fun openTrack() {
        synchronized(lock) {
            if (track != null && !released) return
            if (released) released = false
            try {
                val minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, ENCODING)
                // Twice the platform minimum gives headroom between writes of the stream-mode
                // track.
                val bufferSize = minBuffer * 2
                val at = AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    ENCODING,
                    bufferSize,
                    AudioTrack.MODE_STREAM
                )
                at.play()
                track = at
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun enqueueChunk(data: ByteArray) {
        // Chunks are dropped once released until openTrack runs again.
        if (released) return
        // Any new chunk cancels a pending end signal, so completion waits for this chunk to drain
        // as well.
        endRequested = false
        chunkQueue.offer(data)
    }

    fun markEndRequested() {
        endRequested = true
    }

    fun start() {
        synchronized(lock) {
            if (playing.get()) return
            playing.set(true)
            paused.set(false)
            // This clears an end signal set before start(), so markEndRequested must come after
            // start and after the last chunk.
            endRequested = false
            playbackJob = scope.launch(Dispatchers.IO) {
                openTrack()
                while (playing.get()) {
                    try {
                        val chunk = chunkQueue.poll()
                        if (chunk != null && !paused.get()) {
                            if (released) break
                            val t = track ?: break
                            // Leaves the loop if the track was stopped, so nothing is written to a
                            // dead track.
                            if (t.playState != AudioTrack.PLAYSTATE_PLAYING) break
                            t.write(chunk, 0, chunk.size)
                            reportFrames(chunk.size)
                            continue
                        }

                        // Natural end can only be emitted after an explicit end signal,
                        // and only when queue is fully drained.
                        if (!endRequested || !chunkQueue.isEmpty()) continue
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        break
                    }
                    // Listeners run on the Main dispatcher, so they may touch UI.
                    withContext(Dispatchers.Main) {
                        onCompleteListener?.invoke()
                        notifyCallbacksState(true)
                    }
                    break
                }
                // Every exit from the loop, normal or failed, ends here, so the track is freed and
                // a later start() can launch again.
                release()
            }
        }
    }

    fun pause() {
        paused.set(true)
    }

    fun resume() {
        paused.set(false)
    }

    /**
     * This only stops the loop at its next check; the track stays open. Callbacks receive false on
     * the caller's thread.
     */
    fun reset() {
        playing.set(false)
        paused.set(false)
        chunkQueue.clear()
        notifyCallbacksState(false)
    }

    fun restart() {
        reset()
        release()
        // Leaves a fresh playing track but no playback job; start() is still needed to feed it.
        openTrack()
    }

    fun release() {
        synchronized(lock) {
            // This makes a second call a no-op until openTrack clears the flag.
            if (released) return
            try {
                playbackJob?.cancel()
                playbackJob = null
                chunkQueue.clear()
                track?.let {
                    if (it.playState != AudioTrack.PLAYSTATE_STOPPED) {
                        it.stop()
                    }
                    it.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                track = null
                released = true
                playing.set(false)
                paused.set(false)
            }
        }
    }

    fun isPlaying(): Boolean = playing.get()

    fun registerCallback(tag: String, listener: (Boolean) -> Unit) {
        callbacks[tag] = listener
    }

    fun removeCallback(tag: String) {
        callbacks.remove(tag)
    }

    fun clearCallbacks() {
        callbacks.clear()
    }

    fun addProgressListener(listener: (Double) -> Unit) {
        progressListeners.add(listener)
    }

    fun removeProgressListener(listener: (Double) -> Unit) {
        progressListeners.remove(listener)
    }

    private fun notifyCallbacksState(state: Boolean) {
        callbacks.forEach { (_, cb) ->
            try {
                cb.invoke(state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun reportFrames(byteCount: Int) {
        if (progressListeners.isEmpty()) return
        val newFrames = framesWritten.addAndGet(byteCount.toLong())
        // Seconds of 16-bit mono audio written so far
        val progress = newFrames.toDouble() / (SAMPLE_RATE * 2)
        progressListeners.forEach { it(progress) }
    }

    @Throws(IOException::class)
    private fun convertPcmToWav(pcmPath: String, wavPath: String) {
        val pcmInput = FileInputStream(pcmPath)
        val wavOutput = FileOutputStream(wavPath)

        // The size is read before copying so the header's lengths match the data that follows.
        val pcmSize = pcmInput.channel.size()
        writeWavHeader(wavOutput, pcmSize, SAMPLE_RATE, 1, 2)

        val buffer = ByteArray(1024)
        var bytesRead: Int
        do {
            bytesRead = pcmInput.read(buffer)
            if (bytesRead != -1) {
                wavOutput.write(buffer, 0, bytesRead)
            }
        } while (bytesRead != -1)

        pcmInput.close()
        wavOutput.close()
    }

    suspend fun convertPcmToWavAsync(pcmPath: String, wavPath: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                convertPcmToWav(pcmPath, wavPath)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    @Throws(IOException::class)
    private fun writeWavHeader(
        stream: FileOutputStream,
        totalAudioLen: Long,
        sampleRate: Int,
        channels: Int,
        bitDepth: Int
    ) {
        // The RIFF size excludes the 8 bytes of "RIFF" and the size field, leaving 36 header bytes
        // plus the data. For example, one second of mono audio (88200 bytes) gives 88236.
        val totalDataLen = totalAudioLen + 36
        // For mono, 44100 × 1 × 2 gives 88200 bytes per second.
        val byteRate = sampleRate * channels * BYTES_PER_SAMPLE

        val header = ByteBuffer.allocate(44)
        // WAV fields are little-endian, which matches the byte order of the PCM data being copied.
        header.order(ByteOrder.LITTLE_ENDIAN)

        header.put("RIFF".toByteArray())
        header.putInt(totalDataLen.toInt()) // ChunkSize
        header.put("WAVE".toByteArray())
        header.put("fmt ".toByteArray())
        header.putInt(16) // Subchunk1Size for PCM
        header.putShort(1) // AudioFormat PCM
        header.putShort(channels.toShort())
        header.putInt(sampleRate)
        header.putInt(byteRate)
        header.putShort((channels * BYTES_PER_SAMPLE).toShort()) // BlockAlign
        // Bits per sample.
        header.putShort(16)
        header.put("data".toByteArray())
        header.putInt((totalAudioLen).toInt()) // Subchunk2Size

        stream.write(header.array())
    }
}
