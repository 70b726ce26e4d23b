package animation

import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * Shows that something is on its way: the view's text cycles through base, "base.", "base.." and
 * "base..." until the work ends.
 */
class SendingAnimationHelper(private val textView: TextView?) {

    private val handler = Handler(Looper.getMainLooper())
    private var base = ""
    private var dots = 0

    private val step = object : Runnable {
        override fun run() {
            textView?.text = base + ".".repeat(dots)
            dots = (dots + 1) % 4
            handler.postDelayed(this, STEP_MS)
        }
    }

    fun start(base: String) {
        stop()
        this.base = base
        dots = 0
        handler.post(step)
    }

    /** Animates the dots after the text the view shows. */
    fun startAnimation() = start(textView?.text?.toString()?.trimEnd('.').orEmpty())

    fun stopAnimation() = stop()

    /** Stops the dots and leaves text in the view. */
    fun finish(text: String) {
        stop()
        textView?.text = text
    }

    fun stop() {
        handler.removeCallbacks(step)
    }

    private companion object {
        const val STEP_MS = 400L
    }
}
