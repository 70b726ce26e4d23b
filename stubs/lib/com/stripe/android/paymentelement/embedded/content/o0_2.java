/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class o0_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.n0_2> a(dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a1, dagger.internal.Provider<kotlin.jvm.functions.Function0<com.stripe.android.paymentelement.embedded.content.v0_2.c_2>> a2, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.k2_2> a3) { return () -> new com.stripe.android.paymentelement.embedded.content.n0_2(); }
}
