/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.addresselement.analytics;

public class d_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.analytics.c_2> a(dagger.internal.Provider<com.stripe.android.core.networking.s_2> a0, dagger.internal.Provider<com.stripe.android.networking.PaymentAnalyticsRequestFactory> a1, dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a2) { return () -> new com.stripe.android.paymentsheet.addresselement.analytics.c_2(); }
}
