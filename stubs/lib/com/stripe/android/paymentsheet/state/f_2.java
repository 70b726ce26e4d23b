/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.state;

public class f_2 {
  public f_2() {}
  public f_2(com.stripe.android.paymentsheet.repositories.c_2 a0) {}
}
