/* Stand-in for the payment SDK's flow helper: a(flow) gives a read-only view of a mutable state flow. */
package com.stripe.android.common.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object e_2 {
    fun <T> a(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}
