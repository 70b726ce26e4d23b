/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.data;

public class CustomerPaymentMethodRepository {
  public CustomerPaymentMethodRepository() {}
  public CustomerPaymentMethodRepository(com.stripe.android.customersheet.data.SelmeNixDataSource a0, com.stripe.android.paymentsheet.repositories.PaymentMethodRepository a1, es.i_2 a2, kotlin.coroutines.CoroutineContext a3) {}
}
