/*
 * Plays a looping sound through a shared MediaPlayer at an adjustable volume and reports the
 * outcome to one listener. play sets the audio mode with speakerphone on, then builds, prepares
 * and starts a looping player and applies the stored volume. A setup failure or stopAndClear
 * releases the player and calls stop, which passes false to the listener and restores the normal
 * audio mode.
 */
package audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.peldavex.ai.app.AppApplication
import com.ai.util.ToastUtil
import logging.LogUtil
import app.resources.R

class SoundPlayer {

    private var player: MediaPlayer? = null
    private var sourcePath: String? = null
    private var listener: OnCompleteListener? = null
    /**
     * Volume applied to both channels; it is kept across plays, so a value set while idle takes
     * effect when the next play starts.
     */
    private var volume = 0.3f

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    private fun stop(result: Boolean) {
        listener?.apply {
            onResult(result)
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

    fun play(sourcePath: String?, listener: OnCompleteListener?) {
        this.sourcePath = sourcePath
        this.listener = listener
        setAudioModeInCommunication()
        var soundPlayer = this
        try {
            player = MediaPlayer()
            player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player!!.setDataSource(sourcePath)
            player!!.setOnCompletionListener {
                soundPlayer.release()
                soundPlayer.stop(true)
            }
            // Set before prepare and start, so the sound keeps repeating until stopAndClear
            // releases the player.
            player!!.isLooping = true
            player!!.prepare()
            player!!.start()
            // Runs after start so the stored volume reaches the player that was just created.
            setVolume(volume)
        } catch (e: Exception) {
            LogUtil.error(TAG, "startPlay failed", e)
            ToastUtil.toast(AppApplication.getContext().getString(R.string.toast_audio_error))
            release()
            stop(false)
        }
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        player?.apply {
            setVolume(volume, volume)
        }
    }

    fun release() {
        // Returns early when there is no player; otherwise it releases the player and clears the
        // field.
        player?.apply {
            release()
        } ?: return
        player = null
    }

    fun stopAndClear() {
        release()
        stop(false)
        listener = null
    }

    interface OnCompleteListener {
        fun onResult(result: Boolean?)
    }

    fun getSourcePath(): String? {
        return sourcePath
    }

    companion object {
        private val TAG = SoundPlayer::class.java.simpleName

        val instance = SoundPlayer()
    }
}
