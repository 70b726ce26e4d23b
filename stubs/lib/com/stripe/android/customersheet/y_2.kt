/* Stand-in for the payment SDK's customer-sheet integration: a_2 through a customer adapter, b_2 through a customer session; b() hands on what it was built with. c_2 is the sheet's configuration. */
package com.stripe.android.customersheet

sealed class y_2 {
    class a_2(private val adapter: Any) : y_2() {
        fun b(): Any = adapter
    }

    class b_2(private val sessionProvider: Any) : y_2() {
        fun b(): Any = sessionProvider
    }

    class c_2
}
