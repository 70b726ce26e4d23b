/* Stand-in for the payment SDK's bank-linking launcher kinds: b_2 for data, c_2 for instant debits, d_2 for a token. */
package com.stripe.android.financialconnections.launcher

sealed class a_2 {
    object b_2 : a_2()

    object c_2 : a_2()

    object d_2 : a_2()
}
