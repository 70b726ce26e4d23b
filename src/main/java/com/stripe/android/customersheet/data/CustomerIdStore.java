/*
 * Declares a synchronous login check and a Kotlin suspend lookup that yields the customer id
 * wrapped in ApiResult.
 */
package com.stripe.android.customersheet.data;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomerIdStore {
   boolean isLoggedIn();
   @Nullable
   Object fetchCustomerId(@NotNull Continuation<? super ApiResult<String>> completion);
}
