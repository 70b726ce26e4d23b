package recorder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Hold to talk: pressing the view starts recorder, releasing it ends the clip and hands its file to
 * the callback; sliding the finger up off the view and releasing there cancels it. While recording,
 * the callback hears the elapsed seconds and the input volume; at the recorder's maximum duration
 * the clip ends by itself.
 */
class RecordTouchListener(
    private val recorder: VoiceRecorder?,
    private val callback: Callback
) : View.OnTouchListener {

    interface Callback {
        /** Every press, before anything starts; the callback may disable the listener here. */
        fun onTouchDown() {}
        fun onRecordStart() {}
        /** Whole seconds recorded so far. */
        fun onRecordTimeUpdate(time: Int) {}
        fun onVolumeChanged(volume: Double) {}
        /** The finger left the view: releasing now cancels. */
        fun onMoveOutside() {}
        /** The finger came back: releasing now sends. */
        fun onMoveInside() {}
        /** Recording ended, whichever way. */
        fun onRecordStop() {}
        fun onRecordCancel() {}
        /** The clip reached the maximum duration and was ended for the user. */
        fun onRecordFinished() {}
        fun onRecordComplete(filePath: String?) {}
        /** ERROR_START carries the recorder's message; ERROR_TOO_SHORT and ERROR_EMPTY none. */
        fun onRecordError(errorCode: Int, messageRaw: String?) {}
    }

    private var enabled = true
    private var recording = false
    private var outside = false
    private val handler = Handler(Looper.getMainLooper())

    private val ticker = object : Runnable {
        private var lastSecond = -1

        override fun run() {
            val rec = recorder ?: return
            if (!recording) {
                lastSecond = -1
                return
            }
            callback.onVolumeChanged(rec.volume())
            val second = (rec.elapsed / 1000).toInt()
            if (second != lastSecond) {
                lastSecond = second
                callback.onRecordTimeUpdate(second)
            }
            if (rec.elapsed >= rec.maxDuration) {
                finish(cancel = false, reachedMax = true)
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                callback.onTouchDown()
                if (enabled) start()
            }
            MotionEvent.ACTION_MOVE -> if (recording) {
                val out = event.y < -CANCEL_DISTANCE_PX || event.y > v.height + CANCEL_DISTANCE_PX
                if (out != outside) {
                    outside = out
                    if (out) callback.onMoveOutside() else callback.onMoveInside()
                }
            }
            MotionEvent.ACTION_UP -> if (recording) finish(cancel = outside, reachedMax = false)
            MotionEvent.ACTION_CANCEL -> if (recording) finish(cancel = true, reachedMax = false)
        }
        return true
    }

    private fun start() {
        val rec = recorder ?: return
        try {
            rec.start()
        } catch (e: Exception) {
            callback.onRecordError(ERROR_START, e.message)
            return
        }
        recording = true
        outside = false
        callback.onRecordStart()
        handler.post(ticker)
    }

    private fun finish(cancel: Boolean, reachedMax: Boolean) {
        val rec = recorder ?: return
        recording = false
        handler.removeCallbacks(ticker)
        val elapsed = rec.elapsed
        if (cancel) {
            rec.cancel()
            callback.onRecordStop()
            callback.onRecordCancel()
            return
        }
        val file = rec.stop()
        callback.onRecordStop()
        if (reachedMax) callback.onRecordFinished()
        when {
            elapsed < MIN_DURATION_MS -> {
                file?.delete()
                callback.onRecordError(ERROR_TOO_SHORT, null)
            }
            file == null || file.length() == 0L -> callback.onRecordError(ERROR_EMPTY, null)
            else -> callback.onRecordComplete(file.absolutePath)
        }
    }

    companion object {
        const val ERROR_START = -1
        const val ERROR_TOO_SHORT = 1
        const val ERROR_EMPTY = 2
        private const val MIN_DURATION_MS = 1000L
        private const val TICK_MS = 100L
        private const val CANCEL_DISTANCE_PX = 150
    }
}
