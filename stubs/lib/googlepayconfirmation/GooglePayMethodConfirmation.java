/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package googlepayconfirmation;

public class GooglePayMethodConfirmation implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public GooglePayMethodConfirmation() {}
  public GooglePayMethodConfirmation(googlepay.GooglePayMethodLauncherFactory a0, com.stripe.android.core.utils.n_2 a1) {}
}
