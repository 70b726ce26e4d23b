/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.payments.paymentlauncher;

public class x_2 {
  public static com.stripe.android.payments.paymentlauncher.x_2 a(Object a0, Object a1) { return new com.stripe.android.payments.paymentlauncher.x_2(); }
}
