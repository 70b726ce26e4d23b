/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.model;

public class p_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.model.n_2.e_2> a(dagger.internal.Provider<android.content.res.Resources> a0, dagger.internal.Provider<com.stripe.android.uicore.image.p_2> a1) { return () -> null; }
}
