/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class h0_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.g0_2> a(dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a0, dagger.internal.Provider<com.stripe.android.paymentsheet.j_2> a1, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.v0_2> a2, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.u_2> a3, dagger.internal.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a4, dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.c_2> a5) { return () -> new com.stripe.android.paymentelement.embedded.content.g0_2(); }
}
