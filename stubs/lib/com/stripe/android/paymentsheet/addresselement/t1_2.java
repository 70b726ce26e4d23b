/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.addresselement;

public class t1_2 {
  public t1_2() {}
  public t1_2(com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.a_2 a0, com.stripe.android.paymentsheet.addresselement.v1_2 a1, com.stripe.android.paymentsheet.addresselement.analytics.b_2 a2) {}
}
