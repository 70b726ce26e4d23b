package recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File
import kotlin.math.log10

/**
 * Records the microphone to an AAC (.m4a) file in the app's cache, one clip at a time.
 */
class VoiceRecorder(private val context: Context?) {

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    /** Longest clip in milliseconds; RecordTouchListener stops the recording there. */
    var maxDuration = 60 * 1000L
        private set

    fun setMaxDuration(millis: Long) {
        maxDuration = millis
    }

    val isRecording: Boolean get() = recorder != null

    /** Milliseconds since start(), or 0 when not recording. */
    val elapsed: Long get() = if (isRecording) System.currentTimeMillis() - startedAt else 0L

    /** Starts a new clip; throws when the microphone can't be opened. */
    fun start() {
        cancel()
        val ctx = context ?: throw IllegalStateException("no context")
        val out = File(ctx.cacheDir, "record_${System.currentTimeMillis()}.m4a")
        val mr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(ctx) else @Suppress("DEPRECATION") MediaRecorder()
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC)
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mr.setAudioSamplingRate(16000)
            mr.setOutputFile(out.absolutePath)
            mr.prepare()
            mr.start()
        } catch (e: Exception) {
            mr.release()
            out.delete()
            throw e
        }
        recorder = mr
        file = out
        startedAt = System.currentTimeMillis()
    }

    /** Ends the clip and returns its file, or null when nothing usable was recorded. */
    fun stop(): File? {
        val mr = recorder ?: return null
        recorder = null
        val out = file
        file = null
        val ok = try {
            mr.stop()
            true
        } catch (e: RuntimeException) {
            // stop() throws when no audio data arrived yet.
            false
        } finally {
            mr.release()
        }
        if (!ok) out?.delete()
        return if (ok) out else null
    }

    /** Ends the clip and throws it away. */
    fun cancel() {
        stop()?.delete()
    }

    /** Loudness of the input since the last call, in decibels (0 for silence). */
    fun volume(): Double {
        val amplitude = try {
            recorder?.maxAmplitude ?: 0
        } catch (e: IllegalStateException) {
            0
        }
        return if (amplitude > 1) 20 * log10(amplitude.toDouble()) else 0.0
    }

    fun release() {
        cancel()
    }
}
