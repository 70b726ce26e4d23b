/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class v0_2 {
  public static dagger.internal.Provider<com.stripe.android.link.t0_2> a(dagger.internal.Provider<android.app.Application> a0, dagger.internal.Provider<xp.e_2> a1, dagger.internal.Provider<com.stripe.android.link.w_2> a2, dagger.internal.Provider<com.stripe.android.link.account.f_2> a3, dagger.internal.Provider<link.injection.j_2.a_2> a4) { return () -> new com.stripe.android.link.t0_2(); }
}
