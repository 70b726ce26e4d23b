/*
 * Stand-in for the payment SDK's customer-sheet components. AdapterComponentFactory builds one for a
 * customer adapter, SessionComponentFactory for a customer session. Either hands out the sheet's four
 * data sources, and every call of theirs answers that payments are not available: nothing is charged
 * or saved.
 */
package injection

import android.app.Application
import com.stripe.android.customersheet.CustomerSheetTypes
import com.stripe.android.customersheet.data.ApiResult
import com.stripe.android.customersheet.data.Customer
import com.stripe.android.customersheet.data.CustomerIdStore
import com.stripe.android.customersheet.data.PaymentMethodSelector
import com.stripe.android.customersheet.data.SavedPaymentMethodApi
import com.stripe.android.customersheet.data.SelectedPaymentMethod
import com.stripe.android.customersheet.data.SelmeNixSelectionApi
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.paymentsheet.model.PaymentSelection

object AdapterComponentFactory {
    fun builder() = CustomerSheetComponent.Builder()
}

object SessionComponentFactory {
    fun builder() = CustomerSheetComponent.Builder()
}

class CustomerSheetComponent private constructor() {
    private val source = Unavailable()

    fun paymentMethodSelector(): PaymentMethodSelector = source
    fun selmeNixSelectionApi(): SelmeNixSelectionApi = source
    fun savedPaymentMethodApi(): SavedPaymentMethodApi = source
    fun customerIdStore(): CustomerIdStore = source

    class Builder {
        private var application: Application? = null
        private var config: Any? = null

        fun application(application: Application) = apply { this.application = application }
        fun config(config: Any) = apply { this.config = config }

        /**
         * The build only checks that application and config were set, then drops both, since the
         * component never reads them; a real Dagger-built component would bind them for its
         * providers.
         */
        fun build(): CustomerSheetComponent {
            checkNotNull(application) { "application must be set" }
            checkNotNull(config) { "config must be set" }
            return CustomerSheetComponent()
        }
    }

    private class Unavailable : PaymentMethodSelector, SelmeNixSelectionApi, SavedPaymentMethodApi, CustomerIdStore {
        private fun <T> unavailable() = ApiResult<T>(null, IllegalStateException("payments are not available"))

        override suspend fun selectPaymentMethod(selection: CustomerSheetTypes.SelectionParams) =
            unavailable<SelectedPaymentMethod>()

        override suspend fun setSelection(paymentSelection: PaymentSelection?, requireApproval: Boolean) = unavailable<Unit>()

        override suspend fun loadSelection(savedSelection: Customer?) = unavailable<PaymentSelection>()

        override suspend fun listPaymentMethods() = unavailable<List<PaymentMethod>>()

        override suspend fun fetchPaymentMethod(id: String) = unavailable<PaymentMethod>()

        override suspend fun updatePaymentMethod(id: String, params: PaymentMethodUpdateParams) = unavailable<PaymentMethod>()

        override suspend fun detachPaymentMethod(id: String) = unavailable<PaymentMethod>()

        override fun isLoggedIn() = false

        override suspend fun fetchCustomerId() = unavailable<String>()
    }
}
