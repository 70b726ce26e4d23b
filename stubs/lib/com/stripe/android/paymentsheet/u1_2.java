/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet;

public class u1_2 {
  public static class b_2 {
  }
  public static class c_2 {
    public c_2() {}
    public c_2(Object a0, Object a1, Object a2, Object a3, int a4, Object a5) {}
  }
  public static class d0_2 {
    public d0_2() {}
    public d0_2(boolean a0, Object a1, Object a2, int a3, Object a4) {}
  }
  public static class d_2 {
    public d_2() {}
    public d_2(Object a0, Object a1, Object a2, Object a3, boolean a4, int a5, Object a6) {}
  }
  public static class g_2 {
    public static class a_2 {
      public static com.stripe.android.paymentsheet.u1_2.g_2 c;
    }
  }
  public static class k_2 {
  }
  public static class m_2 {
  }
  public static class o_2 {
  }
  public static class s_2 {
    public s_2() {}
    public s_2(Object a0, int a1, Object a2) {}
  }
  public static class t_2 {
    public static com.stripe.android.paymentsheet.u1_2.t_2 Automatic;
  }
  public static class z_2 {
  }
}
