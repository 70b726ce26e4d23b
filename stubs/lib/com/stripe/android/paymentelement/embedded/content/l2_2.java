/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class l2_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.k2_2> a(dagger.internal.Provider<com.stripe.android.paymentsheet.model.n_2.e_2> a0, dagger.internal.Provider<android.content.Context> a1) { return () -> new com.stripe.android.paymentelement.embedded.content.k2_2(); }
}
