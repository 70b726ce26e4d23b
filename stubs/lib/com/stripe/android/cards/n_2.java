/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.cards;

public class n_2 extends com.stripe.android.cards.b_2.a_2 {
  public n_2() {}
  public n_2(android.app.Application a0, java.util.Set<java.lang.String> a1, com.stripe.android.networking.i_2 a2, com.stripe.android.core.networking.s_2 a3) {}
  public n_2(android.content.Context a0, java.util.Set<java.lang.String> a1, com.stripe.android.networking.i_2 a2, com.stripe.android.core.networking.s_2 a3) {}
}
