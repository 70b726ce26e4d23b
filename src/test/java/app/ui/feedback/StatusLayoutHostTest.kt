/*
 * Drives StatusLayoutHost's default methods against a real StatusLayout inside a Robolectric
 * activity; the host only hands out the layout. The tests pin how the retry listener is set by
 * showError, dropped by showLoading, and kept by showLoading(true) while loading.
 */
package app.ui.feedback

import androidx.appcompat.app.AppCompatActivity
import com.peldavex.ai.widget.StatusLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The loading, error and finished states every list screen drives through StatusLayoutHost. */
@RunWith(RobolectricTestRunner::class)
class StatusLayoutHostTest {

    /**
     * setup() takes the activity through create, start and resume so the layout gets a live
     * context.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val layout = StatusLayout(activity)
    private val host = object : StatusLayoutHost {
        override fun getStatusLayout() = layout
    }

    @Test
    fun anErrorRetriesOnTapAndLoadingClearsTheRetry() {
        var retries = 0
        host.showError { retries++ }
        assertTrue(layout.isShowing())
        assertFalse(layout.isLoading())
        // The first child is the view that takes retry taps.
        layout.getChildAt(0).performClick()
        assertEquals(1, retries)

        host.showLoading()
        assertTrue(layout.isLoading())
        // After showLoading the same tap no longer reaches the retry action, so the count stays at
        // 1.
        layout.getChildAt(0).performClick()
        assertEquals(1, retries)

        host.showComplete()
        assertFalse(layout.isShowing())
        assertFalse(layout.isLoading())
    }

    @Test
    fun loadingThatSkipsWhileLoadingKeepsWhatTheLayoutHolds() {
        host.showLoading()
        layout.setOnRetryListener { }
        // With true while already loading, the call leaves the layout's current listener in place.
        host.showLoading(true)
        assertTrue(layout.isLoading())
        var retried = false
        layout.setOnRetryListener { retried = true }
        host.showLoading(true)
        // The listener set just before the second showLoading(true) is still the one a tap
        // reaches.
        layout.getChildAt(0).performClick()
        assertTrue(retried)
    }
}
