/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.addresselement;

public class w1_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.v1_2> a() { return () -> new com.stripe.android.paymentsheet.addresselement.v1_2(); }
}
