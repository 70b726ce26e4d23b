/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.payment.callbacks;

public class CallbackResolver {
  public static app.payment.callbacks.CallbackResolver resolver;
  public com.stripe.android.paymentsheet.g0_2 resolve(java.lang.String a0) { return new com.stripe.android.paymentsheet.g0_2(); }
}
