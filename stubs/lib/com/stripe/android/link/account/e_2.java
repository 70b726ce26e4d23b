/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.account;

public class e_2 {
  public static dagger.internal.Provider<com.stripe.android.link.account.d_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4, dagger.internal.Provider a5) { return () -> new com.stripe.android.link.account.d_2(); }
  public static dagger.internal.Provider<com.stripe.android.link.account.d_2> a(dagger.internal.Provider<zq.d_2> a0, dagger.internal.Provider<com.stripe.android.link.repositories.c_2> a1, dagger.internal.Provider<com.stripe.attestation.d_2> a2, dagger.internal.Provider<es.i_2> a3, dagger.internal.Provider<com.stripe.android.link.u_2> a4, tp.c_2 a5) { return () -> new com.stripe.android.link.account.d_2(); }
}
