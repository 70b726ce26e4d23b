/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.shoppay;

public class j_2 {
  public static dagger.internal.Provider<com.stripe.android.shoppay.ShopPayActivityContract> a(dagger.internal.Provider<java.lang.String> a0) { return () -> new com.stripe.android.shoppay.ShopPayActivityContract(); }
}
