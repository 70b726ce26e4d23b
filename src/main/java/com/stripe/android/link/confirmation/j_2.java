/*
 * Contract, with instances made by the nested a_2 from a confirmation handler, for work on either
 * a payment method or payment details plus a shipping address, an optional phone and an optional
 * name, resuming with a k_2.
 */
package com.stripe.android.link.confirmation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mr.s_2;

public interface j_2 {

    interface a_2 {
        @NotNull j_2 a(@NotNull com.stripe.android.paymentelement.confirmation.c_2 confirmationHandler);
    }

    /**
     * Kotlin suspend form: the returned Object is either the k_2 result or the coroutine
     * suspension marker.
     */
    @Nullable Object a(@NotNull s_2.f_2 paymentMethod, @NotNull br.e_2 shippingAddress, @Nullable String phone, @Nullable String name, @NotNull kotlin.coroutines.Continuation<? super k_2> continuation);

    @Nullable Object b(@NotNull com.stripe.android.link.d1_2 paymentDetails, @NotNull br.e_2 shippingAddress, @Nullable String phone, @Nullable String name, @NotNull kotlin.coroutines.Continuation<? super k_2> continuation);

}
