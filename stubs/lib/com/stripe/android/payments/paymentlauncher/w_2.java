/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.payments.paymentlauncher;

public class w_2 {
  public static dagger.internal.Provider<com.stripe.android.payments.paymentlauncher.v_2> c(com.stripe.android.payments.paymentlauncher.x_2 a0) { return () -> new com.stripe.android.payments.paymentlauncher.v_2(); }
}
