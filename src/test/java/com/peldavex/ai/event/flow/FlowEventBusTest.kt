/*
 * Drives FlowEventBus on Robolectric's main looper, with a hand-made LifecycleOwner whose state
 * the test sets directly. Collectors are registered against that owner and then given time to
 * start. Events are then posted, and the looper is pumped until the expected values arrive or a
 * time limit passes. The first test checks delivery by event type and that delivery stops once the
 * owner is destroyed. The second checks that a sticky event stored before subscription still
 * reaches a late subscriber.
 */
package com.peldavex.ai.event.flow

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.peldavex.ai.event.DemoEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job A5: app-wide events posted on the bus reach the screens that collect them. */
@RunWith(RobolectricTestRunner::class)
class FlowEventBusTest {

    /**
     * A minimal lifecycle owner: tests move it between states by setting registry.currentState.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** Runs the main thread until done() holds, or for at most millis. */
    private fun idleUntil(millis: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            // Each pass runs the queued main-looper tasks, then sleeps briefly so work on other
            // threads can post more. As a do-while loop it always idles at least once; with the
            // default done(), which is always false, it runs for the full time limit.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun postedEventsReachCollectorsOfTheirTypeUntilTheScreenIsGone() {
        val screen = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val texts = mutableListOf<String>()
        val logins = mutableListOf<Any>()
        FlowEventBus.collectEvent<DemoEvent.MessageEvent>(screen) { texts += it.text }
        FlowEventBus.observeEvent<DemoEvent.LoginEvent>(screen) { logins += it }
        // Gives both collectors time to start before anything is posted.
        idleUntil(millis = 100)

        FlowEventBus.post(DemoEvent.MessageEvent("hello"))
        // No collector takes NetworkChangeEvent, and nothing posts a LoginEvent, so the login list
        // has to stay empty.
        FlowEventBus.post(DemoEvent.NetworkChangeEvent(true))
        idleUntil { texts.isNotEmpty() }
        assertEquals(listOf("hello"), texts)
        assertEquals(emptyList<Any>(), logins)

        // The owner is destroyed before "late" is posted, so the message list must still hold only
        // "hello".
        screen.registry.currentState = Lifecycle.State.DESTROYED
        FlowEventBus.post(DemoEvent.MessageEvent("late"))
        // Nothing is expected to arrive here, so the test waits out the whole 300 ms before
        // asserting.
        idleUntil(millis = 300)
        assertEquals(listOf("hello"), texts)
    }

    @Test
    fun aStickyEventReachesAScreenThatSubscribesAfterIt() {
        FlowEventBus.postSticky(DemoEvent.NetworkChangeEvent(false))
        // Waits until the sticky flow's replay cache holds exactly this event, so it is stored
        // before any screen subscribes.
        idleUntil { FlowEventBus.stickyEvents.replayCache == listOf(DemoEvent.NetworkChangeEvent(false)) }
        val screen = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<Boolean>()
        // The subscription starts only after the post, so the value seen can only come from the
        // replayed sticky event.
        screen.observeStickyEvent<DemoEvent.NetworkChangeEvent> { seen += it.isConnected }
        idleUntil { seen.isNotEmpty() }
        assertEquals(listOf(false), seen)
    }
}
