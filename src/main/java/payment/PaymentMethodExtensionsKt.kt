/*
 * True only for USBankAccount methods where r or its g is null.
 */
package payment

import com.stripe.android.model.PaymentMethod

fun PaymentMethod.isUsBankAccountUnlinked(): Boolean {
    return type == PaymentMethod.Type.USBankAccount && r?.g == null
}
