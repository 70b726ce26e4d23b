/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.data;

public class CustomerRepository {
  public CustomerRepository() {}
  public CustomerRepository(com.stripe.android.paymentsheet.repositories.ConfirmationRepository a0, com.stripe.android.customersheet.CustomerSheet a1, es.i_2 a2, kotlin.coroutines.CoroutineContext a3) {}
}
