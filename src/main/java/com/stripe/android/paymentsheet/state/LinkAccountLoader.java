/*
 * Suspending lookup that takes a u_2 linkConfiguration and resumes its continuation with a br.a_2
 * value.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.link.u_2;

public interface LinkAccountLoader {
    @org.jetbrains.annotations.Nullable
    Object lookupLinkAccount(@org.jetbrains.annotations.NotNull u_2 linkConfiguration, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super br.a_2> continuation);
}
