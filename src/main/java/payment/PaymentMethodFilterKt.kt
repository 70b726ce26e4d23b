/*
 * Helpers that narrow a payment method list by type, turn an id into a selection, and read a
 * yes-or-no session setting.
 */
package payment

import com.stripe.android.model.ElementsSession
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.n_2

fun List<PaymentMethod>.filterPaymentMethods(
    limitPaymentMethodTypesTo: Boolean,
): List<PaymentMethod> {
    fun PaymentMethod.isPaymentMethodSupported(): Boolean {
        return !limitPaymentMethodTypesTo || type in listOf(
            PaymentMethod.Type.Card,
            PaymentMethod.Type.USBankAccount
        )
    }
    return filter { it.isPaymentMethodSupported() }
}
fun findPaymentMethod(paymentMethods: List<PaymentMethod>, id: String?): n_2? {
    // A null or unmatched id yields null; with duplicate ids the first match is wrapped.
    return paymentMethods.find { it.id == id }?.let { n_2.h_2(it) }
}
fun isLinkEnabled(elementsSession: ElementsSession): Boolean {
    // Any null in the chain, or a_3, means false; only b_3 defers to its r().
    return when (val setting = elementsSession.O()?.q()?.B()?.l()) {
        is ElementsSession.e_2.a_2.b_2.b_3 -> setting.r()
        ElementsSession.e_2.a_2.b_2.a_3 -> false
        null -> false
    }
}
