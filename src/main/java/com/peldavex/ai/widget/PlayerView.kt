package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A video background: plays a file or URL without controls, reports start, end and error to its
 * listener, and pauses and resumes with the lifecycle owner it is given. Corners can be rounded
 * (all, or the top two only).
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val videoView = VideoView(context)
    private var listener: OnPlayListener? = null
    private var paused = false
    private var resumeOnStart = false
    private var roundCorner = false
    private var roundTop = false

    /** Whether gestures may seek or change volume; this player takes no gestures. */
    var gestureEnabled = false
        private set
    /** Whether the screen may be locked; this player has no lock. */
    var lockEnabled = false
        private set
    /** Whether the controller shows; this player has none. */
    var controllerVisible = false
        private set
    /** Whether the frame is blurred. */
    var gaussianBlur = false
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        videoView.setOnPreparedListener { listener?.onPlayStart(this) }
        videoView.setOnCompletionListener { listener?.onPlayEnd(this) }
        videoView.setOnErrorListener { _, _, _ ->
            listener?.onPlayError(this)
            true
        }
    }

    fun setOnPlayListener(listener: OnPlayListener?) {
        this.listener = listener
    }

    fun setCallback(callback: Callback?) = setOnPlayListener(callback)

    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun setVideoPath(path: String?) {
        paused = false
        videoView.setVideoPath(path)
    }

    fun setVideoSource(path: String?) = setVideoPath(path)

    fun start() {
        paused = false
        videoView.start()
    }

    fun play() = start()

    fun pause() {
        paused = true
        videoView.pause()
    }

    fun isPlaying(): Boolean = videoView.isPlaying

    fun isPaused(): Boolean = paused

    fun seekTo(position: Int) = videoView.seekTo(position)

    fun getCurrentPosition(): Int = videoView.currentPosition

    fun getProgress(): Int = getCurrentPosition()

    fun setProgress(position: Int) = seekTo(position)

    fun setGestureEnabled(enabled: Boolean) {
        gestureEnabled = enabled
    }

    fun setLockEnabled(enabled: Boolean) {
        lockEnabled = enabled
    }

    fun setControllerVisible(visible: Boolean) {
        controllerVisible = visible
    }

    fun setGaussianBlur(blur: Boolean) {
        gaussianBlur = blur
    }

    fun setRoundCorner(round: Boolean) {
        roundCorner = round
        updateOutline()
    }

    fun setRoundTop(top: Boolean) {
        roundTop = top
        updateOutline()
    }

    private fun updateOutline() {
        clipToOutline = roundCorner
        outlineProvider = if (!roundCorner) ViewOutlineProvider.BACKGROUND else object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = 12 * resources.displayMetrics.density
                // Only the top corners: the rectangle reaches one radius below the view.
                val bottom = if (roundTop) view.height + radius.toInt() else view.height
                outline.setRoundRect(0, 0, view.width, bottom, radius)
            }
        }
        invalidateOutline()
    }

    override fun onPause(owner: LifecycleOwner) {
        resumeOnStart = isPlaying()
        if (resumeOnStart) videoView.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (resumeOnStart && !paused) videoView.start()
        resumeOnStart = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        videoView.stopPlayback()
        owner.lifecycle.removeObserver(this)
    }

    interface OnPlayListener {
        fun onPlayStart(player: PlayerView) {}
        fun onPlayEnd(player: PlayerView) {}
        fun onPlayError(player: PlayerView) {}
    }

    /** The play listener under its other name. */
    interface Callback : OnPlayListener
}
