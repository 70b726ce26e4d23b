/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.repositories;

public class h_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.repositories.g_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4) { return () -> new com.stripe.android.paymentsheet.repositories.g_2(); }
}
