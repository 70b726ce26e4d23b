/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.data;

public class CustomerSessionRepository {
  public CustomerSessionRepository() {}
  public CustomerSessionRepository(com.stripe.android.customersheet.data.SelmeNixDataSource a0, com.stripe.android.customersheet.data.SelmeNixSelectionApi a1, kotlin.coroutines.CoroutineContext a2) {}
}
