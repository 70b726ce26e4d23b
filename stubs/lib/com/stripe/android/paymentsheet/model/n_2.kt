/* Stand-in for the payment SDK's payment selection: h_2 a saved payment method (T1()), e_2 another kind of selection. */
package com.stripe.android.paymentsheet.model

import com.stripe.android.model.PaymentMethod

abstract class n_2 {
    class h_2(private val paymentMethod: PaymentMethod) : n_2() {
        fun T1(): PaymentMethod = paymentMethod
    }

    class e_2 : n_2()
}
