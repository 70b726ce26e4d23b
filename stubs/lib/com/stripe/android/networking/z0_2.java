/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.networking;

public class z0_2 {
  public z0_2() {}
  public z0_2(android.app.Application a0, kotlin.jvm.functions.Function0<java.lang.String> a1, com.stripe.android.networking.i_2 a2, kotlin.coroutines.CoroutineContext a3, java.util.Set<java.lang.String> a4, com.stripe.android.networking.PaymentAnalyticsRequestFactory a5, com.stripe.android.core.networking.s_2 a6, logging.Logger a7) {}
  public z0_2(android.content.Context a0, kotlin.jvm.functions.Function0<java.lang.String> a1, com.stripe.android.networking.i_2 a2, kotlin.coroutines.CoroutineContext a3, java.util.Set<java.lang.String> a4, com.stripe.android.networking.PaymentAnalyticsRequestFactory a5, com.stripe.android.core.networking.s_2 a6, xp.e_2 a7) {}
}
