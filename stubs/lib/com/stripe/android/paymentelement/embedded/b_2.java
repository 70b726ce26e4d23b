/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded;

public class b_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.a_2> a(dagger.internal.Provider<pr.k_2.h_2> a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.g0_2> a1) { return () -> new com.stripe.android.paymentelement.embedded.a_2(); }
}
