/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.state;

public class c_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.state.b_2> a(dagger.internal.Provider a0) { return () -> new com.stripe.android.paymentsheet.state.b_2(); }
}
