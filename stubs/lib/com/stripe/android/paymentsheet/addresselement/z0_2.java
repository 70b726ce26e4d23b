/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.addresselement;

public class z0_2 {
  public z0_2() {}
  public z0_2(com.stripe.android.ui.core.elements.autocomplete.d_2 a0, com.stripe.android.paymentsheet.addresselement.z0_2.c_2 a1, com.stripe.android.paymentsheet.addresselement.analytics.b_2 a2, android.app.Application a3) {}
  public static class c_2 {
  }
}
