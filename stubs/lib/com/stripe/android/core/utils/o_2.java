/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.core.utils;

public class o_2 {
  public static dagger.internal.Provider<com.stripe.android.core.utils.n_2> a(dagger.internal.Provider a0) { return () -> new com.stripe.android.core.utils.n_2(); }
}
