/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class x_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.w_2> a(dagger.internal.Provider<com.stripe.android.paymentsheet.s0_2> a0) { return () -> new com.stripe.android.paymentelement.embedded.content.w_2(); }
}
