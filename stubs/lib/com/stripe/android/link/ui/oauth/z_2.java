/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.oauth;

public interface z_2 {
  com.stripe.android.link.ui.oauth.w_2 a();
  public interface a_2 {
    com.stripe.android.link.ui.oauth.z_2 a(br.e_2 a0, kotlin.jvm.functions.Function1<? super com.stripe.android.link.n_2, kotlin.Unit> a1);
  }
}
