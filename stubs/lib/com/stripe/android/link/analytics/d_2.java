/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.analytics;

public class d_2 {
  public static dagger.internal.Provider<com.stripe.android.link.analytics.c_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4, Object a5) { return () -> new com.stripe.android.link.analytics.c_2(); }
}
