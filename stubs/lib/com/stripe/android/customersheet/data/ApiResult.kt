/* Stand-in for the payment SDK's customer-sheet call result: a value, or the failure that stopped the call. */
package com.stripe.android.customersheet.data

class ApiResult<T>(val value: T?, val failure: Throwable?)
