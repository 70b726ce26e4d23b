/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.networking;

public class f_2 {
  public static dagger.internal.Provider<com.stripe.android.networking.PaymentAnalyticsRequestFactory> a(dagger.internal.Provider a0, dagger.internal.Provider a1, Object a2) { return () -> new com.stripe.android.networking.PaymentAnalyticsRequestFactory(); }
}
