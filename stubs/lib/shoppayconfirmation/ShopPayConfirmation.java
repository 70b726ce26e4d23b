/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package shoppayconfirmation;

public class ShopPayConfirmation implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public ShopPayConfirmation() {}
  public ShopPayConfirmation(com.stripe.android.shoppay.ShopPayActivityContract a0) {}
}
