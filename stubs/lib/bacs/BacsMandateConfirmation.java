/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package bacs;

public class BacsMandateConfirmation implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public BacsMandateConfirmation() {}
  public BacsMandateConfirmation(java.lang.Object a0) {}
}
