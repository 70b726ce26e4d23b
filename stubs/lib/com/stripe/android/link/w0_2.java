/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class w0_2 {
  public static dagger.internal.Provider<com.stripe.android.link.x_2> a(dagger.internal.Provider<com.stripe.android.link.t0_2> a0, dagger.internal.Provider<link.injection.p_2.a_2> a1) { return () -> new com.stripe.android.link.x_2(); }
}
