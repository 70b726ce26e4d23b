/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class d_2 {
  public static dagger.internal.Provider<com.stripe.android.link.c_2> a(dagger.internal.Provider<xp.e_2> a0, dagger.internal.Provider<com.stripe.android.paymentsheet.state.d_2> a1, dagger.internal.Provider a2) { return () -> new com.stripe.android.link.c_2(); }
}
