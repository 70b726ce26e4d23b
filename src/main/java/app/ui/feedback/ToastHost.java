/*
 * Routes every toast variant to Toaster.show through static defaults that ignore the host
 * argument, so success and wait toasts look the same as plain ones.
 */
package app.ui.feedback;

import com.hjq.toast.Toaster;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.StringRes;

public interface ToastHost {

    void toast(@Nullable CharSequence message);
    void toast(@StringRes int messageRes);
    void toast(@Nullable Object message);
    void toastSuccess(@Nullable CharSequence message);
    void toastWait(@Nullable CharSequence message);
    void toastWait(@Nullable CharSequence message, int delayMillis);

    final class ToastHostDefaults {
        public static void toastWait3(@NotNull ToastHost host, @Nullable CharSequence message) {
            // Fills the delay with -1 and forwards to the two-argument overload on the host, so an
            // override of that overload is honored.
            host.toastWait(message, -1);
        }

        public static void toastWait2(@NotNull ToastHost host, @Nullable CharSequence message, int delayMillis) {
            // delayMillis is not used; the message goes straight to Toaster.show.
            Toaster.show(message);
        }

        public static void toastSuccess2(@NotNull ToastHost host, @Nullable CharSequence message) {
            Toaster.show(message);
        }

        public static void toast4(@NotNull ToastHost host, @StringRes int messageRes) {
            Toaster.show(messageRes);
        }

        public static void toast3(@NotNull ToastHost host, @Nullable CharSequence message) {
            Toaster.show(message);
        }

        public static void toast2(@NotNull ToastHost host, @Nullable Object message) {
            Toaster.show(message);
        }
    }
}
