/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package errors;

public class AnalyticsErrorReporter extends es.i_2 {
  public AnalyticsErrorReporter() {}
  public AnalyticsErrorReporter(com.stripe.android.core.networking.s_2 a0, com.stripe.android.networking.PaymentAnalyticsRequestFactory a1) {}
}
