/*
 * Declares a suspending call that fetches an l_2 from a mode, an optional configuration, a list of
 * options, a list of strings and an optional identifier, wrapped in Result so that failures arrive
 * as values.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.model.l_2;
import com.stripe.android.paymentsheet.state.j_2;
import com.stripe.android.paymentsheet.u1_2;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Result;

public interface ConfirmationRepository {
    @Nullable
    Object fetchPaymentMethod(@org.jetbrains.annotations.NotNull j_2.a_2 mode, @Nullable u1_2.m_2 configuration, @org.jetbrains.annotations.NotNull List<u1_2.k_2> options, @org.jetbrains.annotations.NotNull List<String> values, @Nullable String identifier, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Result<l_2>> continuation);
}
