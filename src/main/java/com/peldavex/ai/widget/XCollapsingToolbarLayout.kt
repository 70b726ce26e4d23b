/*
 * Lets other code react when the collapsing toolbar's scrim appears or disappears. setScrimsShown
 * remembers the last state in scrimsShown and notifies the registered listeners only when that
 * state changes. addOnScrimsStateListener appends to the list, while setOnScrimsStateListener
 * replaces the whole list with one listener or none.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that tells its listeners when its scrim (the collapsed toolbar's
 * background) appears or goes away.
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<OnScrimsStateListener>()
    private var scrimsShown = false

    fun addOnScrimsStateListener(listener: OnScrimsStateListener) {
        listeners.add(listener)
    }

    fun setOnScrimsStateListener(listener: OnScrimsStateListener?) {
        listeners.clear()
        listener?.let { listeners.add(it) }
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        // The parent always gets animate = true, whatever the caller passed, so the scrim fades in
        // and out; the check below only decides whether listeners hear about it.
        super.setScrimsShown(shown, true)
        // Repeated calls with the same state are dropped, so listeners see only transitions; since
        // scrimsShown starts false, a first call with false notifies nobody.
        if (scrimsShown == shown) return
        scrimsShown = shown
        // Iterates over a copy, so a listener can add or clear listeners from inside its callback.
        listeners.toList().forEach { it.onScrimsStateChange(this, shown) }
    }

    interface OnScrimsStateListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean)
    }
}
