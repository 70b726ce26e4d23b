/*
 * Plays one audio source at a time through a shared MediaPlayer and reports the end of playback to
 * a single listener. play sets the audio mode with speakerphone on, then builds, prepares and
 * starts a new player. Completion, a setup failure or stopAndClear each release that player and
 * then call stop, which notifies the listener and restores the normal audio mode.
 */
package audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.peldavex.ai.app.AppApplication
import com.ai.util.ToastUtil
import logging.LogUtil
import app.resources.R

class AudioPlayer {

    private var player: MediaPlayer? = null
    @get:JvmName("sourcePathValue")
    var sourcePath: String? = null
    private var listener: Listener? = null

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * Runs after release in every path, so the listener is called once the player is already gone.
     */
    private fun stop(isManual: Boolean) {
        listener?.apply {
            onFinished(isManual)
        }
        setAudioModeNormal()
        player = null
    }

    private fun setAudioModeNormal() {
        val context = AppApplication.getContext()
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioManager.mode = AudioManager.MODE_NORMAL
    }

    private fun setAudioModeInCommunication() {
        val context = AppApplication.getContext()
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioManager.mode = AudioManager.MODE_NORMAL
        mAudioManager.isSpeakerphoneOn = true
    }

    fun play(sourcePath: String?, listener: Listener?) {
        this.sourcePath = sourcePath
        this.listener = listener
        setAudioModeInCommunication()

        var audioPlayer = this
        try {
            player = MediaPlayer()
            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player?.setDataSource(sourcePath)
            // On natural completion the player is released before stop runs, so isPlaying is
            // already false when the listener receives true.
            player?.setOnCompletionListener {
                audioPlayer.release()
                audioPlayer.stop(true)
            }
            player?.prepare()
            player?.start()
        } catch (e: Exception) {
            LogUtil.error(TAG, "startPlay failed", e)
            ToastUtil.toast(AppApplication.getContext().getString(R.string.toast_audio_error))
            release()
            stop(false)
        }
    }

    fun release() {
        if (player == null) return
        player?.apply {
            release()
        }
        player = null
    }

    /**
     * The listener gets false even when nothing was playing, because stop runs whether or not
     * release found a player; only after that is the listener dropped.
     */
    fun stopAndClear() {
        release()
        stop(false)
        this.listener = null
    }

    interface Listener {

        /**
         * Called when playback ends.
         *
         * @param isManual true when playback ran to completion, false when it was stopped or failed
         */
        fun onFinished(isManual: Boolean)
    }

    fun getSourcePath(): String? = sourcePath

    companion object {
        private val TAG = AudioPlayer::class.java.simpleName

        @get:JvmName("sharedInstance")
        val instance = AudioPlayer()

        fun getInstance(): AudioPlayer = instance
    }
}
