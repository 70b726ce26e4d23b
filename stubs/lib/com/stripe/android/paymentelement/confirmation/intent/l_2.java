/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.intent;

public class l_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.c_2> a(dagger.internal.Provider<java.lang.String> a0) { return () -> new com.stripe.android.paymentsheet.c_2(); }
}
