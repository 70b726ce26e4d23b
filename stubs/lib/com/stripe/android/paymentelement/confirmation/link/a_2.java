/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.link;

public class a_2 implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public a_2() {}
  public a_2(com.stripe.android.link.g1_2 a0, com.stripe.android.link.account.n_2 a1, com.stripe.android.link.account.f_2 a2) {}
}
