/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.data;

public class SelmeNixInteractor {
  public SelmeNixInteractor() {}
  public SelmeNixInteractor(com.stripe.android.customersheet.data.SelmeNixDataSource a0, com.stripe.android.customersheet.CustomerSheetTypes.Editor a1) {}
}
