/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.analytics;

public class b_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.a_2> a(dagger.internal.Provider a0, Object a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4, Object a5, dagger.internal.Provider a6, dagger.internal.Provider a7, java.lang.Object a8, dagger.internal.Provider a9) { return () -> new com.stripe.android.paymentsheet.analytics.a_2(); }
}
