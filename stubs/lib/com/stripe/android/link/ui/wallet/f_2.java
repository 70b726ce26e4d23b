/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.wallet;

public class f_2 {
  public static com.stripe.android.link.ui.wallet.f_2 a(dagger.internal.Provider<com.stripe.android.link.u_2> a0, dagger.internal.Provider<com.stripe.android.link.c1_2> a1) { return new com.stripe.android.link.ui.wallet.f_2(); }
}
