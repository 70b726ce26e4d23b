/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.cards;

public class o_2 {
  public static dagger.internal.Provider<com.stripe.android.cards.n_2> a(dagger.internal.Provider<android.content.Context> a0, Object a1, dagger.internal.Provider<com.stripe.android.networking.i_2> a2, dagger.internal.Provider a3) { return () -> new com.stripe.android.cards.n_2(); }
}
