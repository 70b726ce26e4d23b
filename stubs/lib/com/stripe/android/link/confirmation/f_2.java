/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.confirmation;

public class f_2 {
  public f_2() {}
  public f_2(com.stripe.android.link.u_2 a0, xp.e_2 a1, com.stripe.android.paymentelement.confirmation.c_2 a2, mr.g1_2 a3) {}
  public static class a_2 {
    public a_2() {}
    public a_2(com.stripe.android.link.u_2 a0, mr.g1_2 a1, xp.e_2 a2) {}
  }
}
