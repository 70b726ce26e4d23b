/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.state;

public class b_2 {
  public b_2() {}
  public b_2(com.stripe.android.link.v_2 a0) {}
}
