/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.account;

public class c_2 {
  public static dagger.internal.Provider<com.stripe.android.link.account.b_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4, Object a5, dagger.internal.Provider a6) { return () -> new com.stripe.android.link.account.b_2(); }
}
