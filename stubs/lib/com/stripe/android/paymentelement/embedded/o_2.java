/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded;

public class o_2 {
  public static dagger.internal.Provider<com.stripe.android.e0_2> a(dagger.internal.Provider<android.content.Context> a0) { return () -> new com.stripe.android.e0_2(); }
}
