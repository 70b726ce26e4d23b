package com.ai.util

import com.hjq.toast.Toaster

/**
 * Toasts for code that is not a ToastHost (view models, players, dialogs). Each kind goes to
 * Toaster.show, as ToastHost's defaults do; a null text shows nothing.
 */
object ToastUtil {

    fun toast(text: CharSequence?) {
        if (text != null) Toaster.show(text)
    }

    fun toastSuccess(text: CharSequence?) = toast(text)

    fun toastWait(text: CharSequence?) = toast(text)
}
