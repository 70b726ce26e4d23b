/*
 * Suspending lookup that yields a String from vp.a_2 parameters and optional details, which may be
 * null.
 */
package com.stripe.android.paymentsheet.state;

public interface CustomerSessionFetcher {
    @org.jetbrains.annotations.Nullable
    Object fetchClientSecret(@org.jetbrains.annotations.NotNull vp.a_2 params, @org.jetbrains.annotations.Nullable com.stripe.android.paymentsheet.repositories.c_2.a_2 details, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super String> continuation);
}
