/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class u0_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.t0_2> a(dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.c_2> a0, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> a1) { return () -> new com.stripe.android.paymentelement.embedded.content.t0_2(); }
}
