/*
 * Posts work to the main thread, tagged with the host as token so removeCallbacks() drops every
 * task the host posted and nothing of anyone else's.
 */
package mixin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public interface HandlerHost {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        // A negative delay runs as soon as possible, like Handler.postDelayed.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    default void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
