package logging

import android.util.Log

/**
 * The app's log. A message takes the tag set just before it with tag(...), or else the one the
 * formatter makes from the calling stack frame.
 */
object LogUtil {

    /** Makes the tag of a message from the frame that logged it. */
    open class LogFormatter {
        open fun format(element: StackTraceElement): String =
            element.className.substringAfterLast('.').substringBefore('$')
    }

    var formatter: LogFormatter = LogFormatter()

    private val nextTag = ThreadLocal<String?>()

    /** Sets the tag of the next message logged on this thread. */
    fun tag(tag: String) = nextTag.set(tag)

    /** Logs message, formatted with args when there are any, at debug level. */
    fun log(message: String, vararg args: Any?) {
        Log.d(takeTag(), if (args.isEmpty()) message else String.format(message, *args))
    }

    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }

    private fun takeTag(): String {
        val tag = nextTag.get()
        nextTag.remove()
        if (tag != null) return tag
        val caller = Throwable().stackTrace.firstOrNull { it.className != LogUtil::class.java.name }
        return caller?.let { formatter.format(it) } ?: "LogUtil"
    }
}
