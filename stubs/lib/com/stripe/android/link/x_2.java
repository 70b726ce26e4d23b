/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class x_2 {
  public static class a_2 {
  }
  public static class c_2 {
  }
  public static class n_2 {
  }
  public static class p_2 {
    public p_2() {}
    public p_2(com.stripe.android.link.z_2 a0, com.stripe.android.link.t0_2 a1) {}
  }
}
