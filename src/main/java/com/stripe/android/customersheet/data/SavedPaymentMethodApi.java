/*
 * Four Kotlin suspend operations on PaymentMethod objects: list them, or fetch, update or detach
 * one by id, each completing with an ApiResult.
 */
package com.stripe.android.customersheet.data;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodUpdateParams;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedPaymentMethodApi {

    @Nullable
    Object listPaymentMethods(@NotNull Continuation<? super ApiResult<List<PaymentMethod>>> completion);

    @Nullable
    Object fetchPaymentMethod(@NotNull String id, @NotNull Continuation<? super ApiResult<PaymentMethod>> completion);

    /**
     * Takes the id of the method to change plus PaymentMethodUpdateParams, and resolves to a
     * PaymentMethod inside ApiResult.
     */
    @Nullable
    Object updatePaymentMethod(@NotNull String id, @NotNull PaymentMethodUpdateParams params, @NotNull Continuation<? super ApiResult<PaymentMethod>> completion);

    /**
     * Detaching also resolves to a PaymentMethod rather than Unit.
     */
    @Nullable
    Object detachPaymentMethod(@NotNull String id, @NotNull Continuation<? super ApiResult<PaymentMethod>> completion);
}
