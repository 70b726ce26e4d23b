/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class d_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.c_2> a(dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.v0_2> a0, dagger.internal.Provider a1, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a2, dagger.internal.Provider a3, dagger.internal.Provider a4, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> a5) { return () -> new com.stripe.android.paymentelement.embedded.content.c_2(); }
}
