/*
 * A single Kotlin suspend operation that applies SelectionParams and completes with an ApiResult
 * carrying the SelectedPaymentMethod.
 */
package com.stripe.android.customersheet.data;

import com.stripe.android.customersheet.CustomerSheetTypes.SelectionParams;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentMethodSelector {
    /**
     * The Object return is either the result or the coroutine suspension marker.
     */
    @Nullable
    Object selectPaymentMethod(@NotNull SelectionParams selection,
                               @NotNull Continuation<? super ApiResult<SelectedPaymentMethod>> completion);
}
