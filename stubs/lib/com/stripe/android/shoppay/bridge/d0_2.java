/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.shoppay.bridge;

public class d0_2 {
  public d0_2() {}
  public d0_2(com.stripe.android.shoppay.bridge.r_2 a0) {}
}
