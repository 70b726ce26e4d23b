/* Stand-in for the payment SDK's configuration: init keeps the publishable key; nothing is sent anywhere. */
package com.stripe.android

import android.content.Context

object PaymentConfiguration {
    var publishableKey: String? = null
        private set

    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }
}
