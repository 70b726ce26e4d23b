/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.oauth;

public class w_2 {
  public w_2() {}
  public w_2(br.e_2 a0, com.stripe.android.link.u_2 a1, com.stripe.android.link.account.g_2 a2, kotlin.jvm.functions.Function1<?, kotlin.Unit> a3) {}
}
