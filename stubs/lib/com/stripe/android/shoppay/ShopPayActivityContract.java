/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.shoppay;

public class ShopPayActivityContract {
  public ShopPayActivityContract() {}
  public ShopPayActivityContract(java.lang.String a0) {}
}
