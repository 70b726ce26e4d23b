/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.analytics;

public class a_2 extends com.stripe.android.paymentsheet.analytics.EventReporter {
  public a_2() {}
  public a_2(android.content.Context a0, com.stripe.android.paymentsheet.analytics.EventReporter.Mode a1, com.stripe.android.core.networking.s_2 a2, com.stripe.android.core.networking.j_2 a3, com.stripe.android.networking.PaymentAnalyticsRequestFactory a4, com.stripe.android.core.utils.e_2 a5, dagger.internal.Provider<pr.d_2> a6, kotlin.coroutines.CoroutineContext a7, ys.p_2 a8, com.stripe.android.core.utils.n_2 a9) {}
}
