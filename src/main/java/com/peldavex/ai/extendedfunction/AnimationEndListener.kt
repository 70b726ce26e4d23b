/*
 * Wraps an optional callback so it runs only when an animation ends.
 */
package com.peldavex.ai.extendedfunction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val onEnd: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }
}
