/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.analytics;

public class b_2 {
  public static dagger.internal.Provider<com.stripe.android.link.analytics.a_2> a(dagger.internal.Provider<com.stripe.android.link.analytics.g_2> a0) { return () -> new com.stripe.android.link.analytics.a_2(); }
}
