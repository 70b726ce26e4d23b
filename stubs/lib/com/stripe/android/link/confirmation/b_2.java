/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.confirmation;

public class b_2 {
  public b_2() {}
  public b_2(com.stripe.android.link.confirmation.j_2 a0, com.stripe.android.link.account.g_2 a1, com.stripe.android.link.y0_2 a2, com.stripe.android.link.c1_2 a3) {}
}
