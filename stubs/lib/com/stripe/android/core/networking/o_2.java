/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.core.networking;

public class o_2 {
  public static class c_2 {
    public c_2() {}
    public c_2(kotlin.jvm.functions.Function0<java.lang.String> a0, kotlin.jvm.functions.Function0<java.lang.String> a1) {}
  }
}
