/*
 * Routes events of any type through two shared flows: a buffered one for one-off events and a
 * replay-one flow for sticky events. Senders either suspend through emit/emitSticky or fire and
 * forget through post/postSticky, which launch on a private background scope. Subscribers filter
 * the shared stream by reified runtime type, either in a caller-supplied scope or tied to a
 * LifecycleOwner through repeatOnLifecycle. Every matching collector receives each event.
 */
package com.peldavex.ai.event.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * 基于 Flow 的轻量事件总线。
 *
 * - [post] / [emit] 和 [postSticky] / [emitSticky]：发送事件
 * - [observe] / [observeEvent] 和 [observeSticky] / [observeStickyEvent]：订阅事件
 * - 事件按运行时类型路由
 */
object FlowEventBus {

    /**
     * There is no replay, so an event emitted while no one is collecting is lost. The 64 extra
     * slots let emit return without waiting for slow collectors until they fill up.
     */
    internal val _normalEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val normalEvents: SharedFlow<Any> = _normalEvents.asSharedFlow()

    /**
     * Only one sticky event is kept across all types. For example, posting an event of type A and
     * then one of type B evicts A, so a later subscriber for A receives nothing.
     */
    internal val _stickyEvents = MutableSharedFlow<Any>(replay = 1)
    val stickyEvents: SharedFlow<Any> = _stickyEvents.asSharedFlow()

    /**
     * SupervisorJob keeps one failed post coroutine from cancelling the scope and the posts that
     * follow it.
     */
    private val eventScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * 订阅普通事件，生命周期由调用方提供的 scope 管理。
     */
    inline fun <reified T> collectEvents(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        crossinline onEvent: (T) -> Unit
    ): Job {
        // filterIsInstance also matches subtypes of T. The returned Job is the only handle for
        // stopping collection.
        return scope.launch(dispatcher) {
            normalEvents
                .filterIsInstance<T>()
                .collect { event ->
                    onEvent(event)
                }
        }
    }

    /**
     * 订阅粘性事件。当前实现为 replay=1，新订阅者会收到最近一次发送的事件。
     */
    inline fun <reified T> collectStickyEvents(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        crossinline onEvent: (T) -> Unit
    ): Job {
        return scope.launch(dispatcher) {
            stickyEvents
                .filterIsInstance<T>()
                .collect { event ->
                    onEvent(event)
                }
        }
    }

    /**
     * 发送普通事件，供挂起调用使用。
     */
    suspend fun emit(event: Any) {
        _normalEvents.emit(event)
    }

    /**
     * 发送粘性事件，供挂起调用使用。
     */
    suspend fun emitSticky(event: Any) {
        _stickyEvents.emit(event)
    }

    /**
     * 订阅普通事件，生命周期结束时通过 scope 自动取消。
     */
    inline fun <reified T> observe(
        owner: LifecycleOwner,
        crossinline onEvent: (T) -> Unit
    ) {
        observeEvent(owner = owner, onEvent = onEvent)
    }

    /**
     * 订阅普通事件，默认在 CREATED 之后收集，低于该状态时停止。
     */
    inline fun <reified T> observeEvent(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        crossinline onEvent: (T) -> Unit
    ) {
        owner.lifecycleScope.launch(dispatcher) {
            // Collection restarts each time the lifecycle reaches minActiveState. Normal events
            // emitted while the owner is below that state are missed.
            owner.repeatOnLifecycle(minActiveState) {
                normalEvents
                    .filterIsInstance<T>()
                    .collect { event ->
                        onEvent(event)
                    }
            }
        }
    }

    /**
     * Same as [observeEvent]; the screens collect their events under this name.
     */
    inline fun <reified T> collectEvent(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
        crossinline onEvent: (T) -> Unit
    ) {
        observeEvent(owner = owner, minActiveState = minActiveState, onEvent = onEvent)
    }

    /**
     * 订阅粘性事件，默认在 CREATED 之后收集，低于该状态时停止。
     */
    inline fun <reified T> observeSticky(
        owner: LifecycleOwner,
        crossinline onEvent: (T) -> Unit
    ) {
        observeStickyEvent(owner = owner, onEvent = onEvent)
    }

    /**
     * 订阅粘性事件。当前实现为 replay=1，新订阅者会收到最近一次发送的事件。
     */
    inline fun <reified T> observeStickyEvent(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        crossinline onEvent: (T) -> Unit
    ) {
        owner.lifecycleScope.launch(dispatcher) {
            // On each restart, the replayed last sticky event is delivered again if it matches T.
            owner.repeatOnLifecycle(minActiveState) {
                stickyEvents
                    .filterIsInstance<T>()
                    .collect { event ->
                        onEvent(event)
                    }
            }
        }
    }

    /**
     * 普通事件发送入口。
     */
    fun post(event: Any) {
        // Each post launches its own coroutine on Default, so the order of events from separate
        // calls is not guaranteed.
        eventScope.launch {
            _normalEvents.emit(event)
        }
    }

    /**
     * 粘性事件发送入口。
     */
    fun postSticky(event: Any) {
        // This has the same ordering caveat as post, and the event it emits replaces the
        // previously stored sticky event.
        eventScope.launch {
            _stickyEvents.emit(event)
        }
    }
}
