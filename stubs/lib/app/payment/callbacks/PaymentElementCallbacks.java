/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.payment.callbacks;

public class PaymentElementCallbacks {
  public PaymentElementCallbacks() {}
  public PaymentElementCallbacks(java.lang.String a0, javax.inject.Provider<com.stripe.android.paymentsheet.g0_2> a1, logging.Logger a2) {}
}
