/*
 * Routes every toast variant to Toaster.show through static defaults that ignore the host
 * argument, so success and wait toasts look the same as plain ones.
 */
package app.ui.feedback;

import com.hjq.toast.Toaster;

import ez.l_2;
import ez.m_2;

import h.g1_2;

public interface ToastHost {

    void toast(@m_2 CharSequence message);
    void toast(@g1_2 int messageRes);
    void toast(@m_2 Object message);
    void toastSuccess(@m_2 CharSequence message);
    void toastWait(@m_2 CharSequence message);
    void toastWait(@m_2 CharSequence message, int delayMillis);

    final class ToastHostDefaults {
        public static void toastWait3(@l_2 ToastHost host, @m_2 CharSequence message) {
            // Fills the delay with -1 and forwards to the two-argument overload on the host, so an
            // override of that overload is honored.
            host.toastWait(message, -1);
        }

        public static void toastWait2(@l_2 ToastHost host, @m_2 CharSequence message, int delayMillis) {
            // delayMillis is not used; the message goes straight to Toaster.show.
            Toaster.show(message);
        }

        public static void toastSuccess2(@l_2 ToastHost host, @m_2 CharSequence message) {
            Toaster.show(message);
        }

        public static void toast4(@l_2 ToastHost host, @g1_2 int messageRes) {
            Toaster.show(messageRes);
        }

        public static void toast3(@l_2 ToastHost host, @m_2 CharSequence message) {
            Toaster.show(message);
        }

        public static void toast2(@l_2 ToastHost host, @m_2 Object message) {
            Toaster.show(message);
        }
    }
}
