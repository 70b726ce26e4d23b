/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.shoppay.bridge;

public class f_2 {
  public f_2() {}
  public f_2(com.stripe.android.shoppay.bridge.v_2 a0, com.stripe.android.shoppay.bridge.a0_2 a1, com.stripe.android.shoppay.bridge.d0_2 a2, com.stripe.android.shoppay.bridge.c_2 a3, com.stripe.android.shoppay.l_2 a4, com.stripe.android.paymentsheet.n3_2 a5) {}
}
