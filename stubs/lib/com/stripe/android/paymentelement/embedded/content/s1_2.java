/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class s1_2 {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.u1_2.m_2, com.stripe.android.paymentsheet.x2_2>> a(dagger.internal.Provider a0, dagger.internal.Provider a1) { return () -> x -> new com.stripe.android.paymentsheet.x2_2(); }
}
