/*
 * Routes every toast variant to Toaster.show through static defaults that ignore the host
 * argument, so success and wait toasts look the same as plain ones.
 */
package app.ui.feedback;

import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface ToastHost {

    default void toast(@Nullable CharSequence message) { ToastHostDefaults.toast3(this, message); }
    default void toast(@StringRes int messageRes) { ToastHostDefaults.toast4(this, messageRes); }
    default void toast(@Nullable Object message) { ToastHostDefaults.toast2(this, message); }
    default void toastSuccess(@Nullable CharSequence message) { ToastHostDefaults.toastSuccess2(this, message); }
    default void toastWait(@Nullable CharSequence message) { ToastHostDefaults.toastWait3(this, message); }
    default void toastWait(@Nullable CharSequence message, int delayMillis) { ToastHostDefaults.toastWait2(this, message, delayMillis); }

    final class ToastHostDefaults {
        public static void toastWait3(@NonNull ToastHost host, @Nullable CharSequence message) {
            // Fills the delay with -1 and forwards to the two-argument overload on the host, so an
            // override of that overload is honored.
            host.toastWait(message, -1);
        }

        public static void toastWait2(@NonNull ToastHost host, @Nullable CharSequence message, int delayMillis) {
            // delayMillis is not used; the message goes straight to Toaster.show.
            Toaster.show(message);
        }

        public static void toastSuccess2(@NonNull ToastHost host, @Nullable CharSequence message) {
            Toaster.show(message);
        }

        public static void toast4(@NonNull ToastHost host, @StringRes int messageRes) {
            Toaster.show(messageRes);
        }

        public static void toast3(@NonNull ToastHost host, @Nullable CharSequence message) {
            Toaster.show(message);
        }

        public static void toast2(@NonNull ToastHost host, @Nullable Object message) {
            Toaster.show(message);
        }
    }
}
