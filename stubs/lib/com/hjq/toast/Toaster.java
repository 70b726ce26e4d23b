// Stand-in for Toaster (com.hjq.toast, not served by any registry): shows a text as an Android Toast on
// the main thread (from any thread), drawn by the style set at init, after the interceptor (which may
// swallow it); a new toast replaces the one showing. Texts longer than 20 characters stay longer.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStyle;

/**
 * Shows each non-empty text that the interceptor lets through as a plain android.widget.Toast,
 * posted to the main looper when called from another thread, and cancels the toast already
 * showing. init(application) leaves the style null here, so the system's own toast look is used,
 * whereas the real Toaster falls back to BlackToastStyle.
 */
public final class Toaster {

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static IToastInterceptor sInterceptor;
    private static Handler sHandler;
    private static Toast sToast;

    private Toaster() {}

    public static void init(Application application) {
        init(application, null);
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void setStyle(IToastStyle<?> style) {
        sStyle = style;
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        checkInit();
        show(sApplication.getResources().getText(id));
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(ToastParams params) {
        checkInit();
        if (params == null || TextUtils.isEmpty(params.text)) {
            return;
        }
        if (sInterceptor != null && sInterceptor.intercept(params)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            sHandler.post(() -> showNow(params));
        }
    }

    private static void showNow(ToastParams params) {
        if (sToast != null) {
            sToast.cancel();
        }
        int duration = params.duration >= 0 ? params.duration
                : params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(sApplication, params.text, duration);
        IToastStyle<?> style = params.style != null ? params.style : sStyle;
        if (style != null) {
            View view = style.createView(sApplication);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(params.text);
            }
            toast.setView(view);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        sToast = toast;
        toast.show();
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster is not set up: call Toaster.init(application) first");
        }
    }
}
