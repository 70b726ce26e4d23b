/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.intent;

public class n_2 {
  public static dagger.internal.Provider a(dagger.internal.Provider<java.lang.String> a0) { return () -> null; }
}
