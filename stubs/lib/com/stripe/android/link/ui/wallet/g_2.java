/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.wallet;

public class g_2 {
  public static dagger.internal.Provider<com.stripe.android.link.ui.wallet.e_2.a_2> c(com.stripe.android.link.ui.wallet.f_2 a0) { return () -> new com.stripe.android.link.ui.wallet.e_2.a_2(); }
}
