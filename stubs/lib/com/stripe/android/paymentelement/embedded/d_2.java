/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded;

public class d_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.c_2> a(dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> a0, dagger.internal.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a1) { return () -> new com.stripe.android.paymentelement.embedded.c_2(); }
}
