/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package external;

public class ExternalMethodConfirmation implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public ExternalMethodConfirmation() {}
  public ExternalMethodConfirmation(java.lang.String a0, dagger.internal.Provider<com.stripe.android.paymentsheet.g0_2> a1, errors.AnalyticsErrorReporter a2) {}
}
