/*
 * Keeps process-wide state flows for four payment objects, all null at first. initialize builds a
 * component from the application and the integration's config, publishes its four objects into the
 * flows, and attaches a lifecycle observer. When that owner is destroyed for good, not for a
 * configuration change, the observer resets every flow to null.
 */
package payment

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.common.coroutines.e_2
import com.stripe.android.customersheet.data.PaymentMethodSelector as p_2
import com.stripe.android.customersheet.data.SavedPaymentMethodApi as q_2
import com.stripe.android.customersheet.data.SelmeNixSelectionApi as r_2
import com.stripe.android.customersheet.data.CustomerIdStore as s_2
import com.stripe.android.customersheet.y_2
import injection.AdapterComponentFactory
import injection.SessionComponentFactory
import kotlinx.coroutines.flow.MutableStateFlow

object PaymentStateHolder {
    val selectionFlow = MutableStateFlow<p_2?>(null)
    /**
     * Custom getter, so e_2.a runs again on every read instead of once.
     */
    val selectionState get() = e_2.a(selectionFlow)

    val bankAccountFlow = MutableStateFlow<q_2?>(null)
    val bankAccountState get() = e_2.a(bankAccountFlow)

    val sheetStateFlow = MutableStateFlow<r_2?>(null)
    val sheetState get() = e_2.a(sheetStateFlow)

    val cardFlow = MutableStateFlow<s_2?>(null)
    val cardState get() = e_2.a(cardFlow)
    private class DestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // An activity reports its own flag; a fragment uses its host activity's, and a
            // detached fragment counts as not changing.
            val isChangingConfigurations =
                when (owner) {
                    is ComponentActivity -> owner.isChangingConfigurations
                    is Fragment -> owner.activity?.isChangingConfigurations ?: false
                    else -> false
                }
            // During a configuration change the flows stay filled for the recreated screen; only a
            // final destroy clears them.
            if (!isChangingConfigurations) {
                clear()
            }
            super.onDestroy(owner)
        }
    }

    fun initialize(
        application: Application,
        lifecycleOwner: LifecycleOwner,
        integration: y_2
    ) {
        // Both branches fill the same four flows and differ only in the factory that builds the
        // component.
        when (integration) {
            is y_2.a_2 -> {
                val component = AdapterComponentFactory.builder()
                    .application(application)
                    .config(integration.b())
                    .build()
                selectionFlow.value = component.paymentMethodSelector()
                sheetStateFlow.value = component.selmeNixSelectionApi()
                bankAccountFlow.value = component.savedPaymentMethodApi()
                cardFlow.value = component.customerIdStore()
            }

            is y_2.b_2 -> {
                val component = SessionComponentFactory.builder()
                    .application(application)
                    .config(integration.b())
                    .build()
                selectionFlow.value = component.paymentMethodSelector()
                sheetStateFlow.value = component.selmeNixSelectionApi()
                bankAccountFlow.value = component.savedPaymentMethodApi()
                cardFlow.value = component.customerIdStore()
            }
        }
        // Each call adds a new observer, so with several owners, any one of them being destroyed
        // clears the shared flows.
        lifecycleOwner.lifecycle.addObserver(DestroyObserver())
    }

    /**
     * A flow that is already null emits nothing new, since a StateFlow skips equal values.
     */
    fun clear() {
        selectionFlow.value = null
        sheetStateFlow.value = null
        cardFlow.value = null
        bankAccountFlow.value = null
    }
}
