/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.networking;

public class PaymentAnalyticsRequestFactory extends com.stripe.android.core.networking.f_2 {
  public PaymentAnalyticsRequestFactory() {}
  public PaymentAnalyticsRequestFactory(android.app.Application a0, kotlin.jvm.functions.Function0<java.lang.String> a1, java.util.Set<java.lang.String> a2) {}
  public PaymentAnalyticsRequestFactory(android.content.Context a0, kotlin.jvm.functions.Function0<java.lang.String> a1, java.util.Set<java.lang.String> a2) {}
}
