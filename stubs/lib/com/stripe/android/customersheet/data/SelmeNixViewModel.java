/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.data;

public class SelmeNixViewModel {
  public SelmeNixViewModel() {}
  public SelmeNixViewModel(com.stripe.android.customersheet.data.SelmeNixDataSource a0, com.stripe.android.paymentsheet.repositories.PaymentMethodRepository a1, kotlin.jvm.functions.Function1<java.lang.String, com.stripe.android.paymentsheet.FormattedValue> a2, kotlin.coroutines.CoroutineContext a3) {}
}
