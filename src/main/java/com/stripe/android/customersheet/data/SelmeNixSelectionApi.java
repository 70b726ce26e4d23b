/*
 * A Kotlin suspend pair for writing and reading the payment selection, each completing with an
 * ApiResult.
 */
package com.stripe.android.customersheet.data;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelmeNixSelectionApi {

    @Nullable
    Object setSelection(
            @Nullable PaymentSelection paymentSelection,
            boolean requireApproval,
            @NotNull Continuation<? super ApiResult<Unit>> completion
    );

    /**
     * Takes a nullable Customer, despite the parameter name, and resolves to a PaymentSelection.
     */
    @Nullable
    Object loadSelection(
            @Nullable Customer savedSelection,
            @NotNull Continuation<? super ApiResult<PaymentSelection>> completion
    );

}
