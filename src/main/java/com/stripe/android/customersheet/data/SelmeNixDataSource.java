/*
 * Two Kotlin suspend reads, one for the Customer and one for the SavedSelection, each completing
 * with kotlin.Result instead of the ApiResult wrapper the package's other interfaces use.
 */
package com.stripe.android.customersheet.data;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelmeNixDataSource {
    @Nullable
    Object fetchCustomer(@NotNull Continuation<? super Result<Customer>> $completion);

    @Nullable
    Object fetchSavedSelection(@NotNull Continuation<? super Result<SavedSelection>> $completion);
}
