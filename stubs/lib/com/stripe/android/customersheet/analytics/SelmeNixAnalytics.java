/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.analytics;

public class SelmeNixAnalytics {
  public SelmeNixAnalytics() {}
  public SelmeNixAnalytics(com.stripe.android.core.networking.ConnectionClient a0, com.stripe.android.core.networking.RequestExecutor a1, kotlin.coroutines.CoroutineContext a2) {}
}
