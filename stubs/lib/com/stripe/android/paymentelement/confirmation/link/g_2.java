/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.link;

public class g_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.link.e_2> a(dagger.internal.Provider<com.stripe.android.link.account.g_2> a0) { return () -> new com.stripe.android.paymentelement.confirmation.link.e_2(); }
}
