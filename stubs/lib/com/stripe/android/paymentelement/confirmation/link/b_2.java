/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.link;

public class b_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.link.a_2> a(dagger.internal.Provider<com.stripe.android.link.g1_2> a0, dagger.internal.Provider<com.stripe.android.link.account.n_2> a1, dagger.internal.Provider<com.stripe.android.link.account.f_2> a2) { return () -> new com.stripe.android.paymentelement.confirmation.link.a_2(); }
}
