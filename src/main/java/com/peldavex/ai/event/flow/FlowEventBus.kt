/*
 * Routes app events through two shared flows, one replaying the latest sticky event and one with
 * no replay. Observers launch type-filtered collectors in the owner's lifecycleScope, so
 * collection ends when that scope is cancelled.
 */
package com.peldavex.ai.event.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Flow 事件总线
 */
object FlowEventBus {
    // 生命周期无关事件流（粘性事件）
    val stickyEvents = MutableSharedFlow<AppEvent>(replay = 1)

    // 生命周期有关事件流（非粘性事件）
    val normalEvents = MutableSharedFlow<Any>(replay = 0)

    suspend fun post(event: AppEvent) {
        // With no replay and no buffer, emitting a normal event suspends until current collectors
        // take it, and it is dropped if none exist.
        if (event.isSticky) stickyEvents.emit(event) else normalEvents.emit(event)
    }

    /**
     * 生命周期无关事件的观察入口
     */
    inline fun <reified T> observeSticky(
        owner: LifecycleOwner,
        crossinline onEvent: (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // The single replay slot is shared by all sticky types, so a newer sticky event of any
            // type replaces an older one.
            stickyEvents.filterIsInstance<T>().collect { onEvent(it) }
        }
    }

    /**
     * 以指定的 owner 观察生命周期相关事件
     */
    inline fun <reified T> observe(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        crossinline onEvent: (T) -> Unit
    ) {
        owner.observeEvent<T>(minActiveState) { onEvent(it) }
    }

    /**
     * 生命周期相关事件的观察入口
     */
    inline fun <reified T> LifecycleOwner.observeEvent(
        minActiveState: Lifecycle.State,
        crossinline onEvent: (T) -> Unit
    ) {
        lifecycleScope.launch {
            // Collection stops below minActiveState and restarts on return, and events emitted
            // meanwhile are missed.
            repeatOnLifecycle(minActiveState) {
                normalEvents.filterIsInstance<T>().collect { onEvent(it) }
            }
        }
    }
}
