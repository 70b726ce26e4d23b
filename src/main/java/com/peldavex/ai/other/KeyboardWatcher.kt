package com.peldavex.ai.other

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells listeners when the soft keyboard of an activity opens, with its height, and when it
 * closes, by watching how much of the window the keyboard covers. It stops watching when the
 * activity is destroyed.
 */
class KeyboardWatcher private constructor(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {

    private val contentView: View = activity.findViewById(android.R.id.content)
    private val listeners = mutableListOf<SoftKeyboardStateListener>()
    private var opened = false

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    fun bind(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = contentView.rootView.height
        val keyboardHeight = screenHeight - visible.bottom
        // Less than a sixth of the screen is a navigation or status bar, not a keyboard.
        if (!opened && keyboardHeight > screenHeight / 6) {
            opened = true
            listeners.toList().forEach { it.onSoftKeyboardOpened(keyboardHeight) }
        } else if (opened && keyboardHeight <= screenHeight / 6) {
            opened = false
            listeners.toList().forEach { it.onSoftKeyboardClosed() }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listeners.clear()
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    /** The listener under its other name. */
    interface OnKeyboardListener : SoftKeyboardStateListener

    companion object {
        @JvmStatic
        fun with(activity: Activity): KeyboardWatcher = KeyboardWatcher(activity)
    }
}
