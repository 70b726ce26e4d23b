/*
 * Moves the selected payment method to the front; with no selection the list is returned as is.
 */
package payment

import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.n_2

fun sortPaymentMethods(
    paymentMethods: List<PaymentMethod>,
    currentPaymentSelection: n_2.h_2?,
): List<PaymentMethod> = currentPaymentSelection?.let {
    val selectedPaymentMethod = it.T1()
    val comparator: (PaymentMethod, PaymentMethod) -> Int = { paymentMethod1, paymentMethod2 ->
        comparePaymentMethods(selectedPaymentMethod, paymentMethod1, paymentMethod2)
    }
    paymentMethods.sortedWith { o1, o2 ->
        comparator(o1, o2)
    }
} ?: paymentMethods
private fun comparePaymentMethods(
    selectedPaymentMethod: PaymentMethod,
    first: PaymentMethod,
    second: PaymentMethod
): Int {
    return when {
        // Example: selected id B in [A, B, C] gives [B, A, C]; other pairs compare equal and the
        // stable sort keeps their order.
        first.id == selectedPaymentMethod.id -> -1
        second.id == selectedPaymentMethod.id -> 1
        else -> 0
    }
}
