/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class f2_2 {
  public static dagger.internal.Provider<com.stripe.android.link.e2_2> a(dagger.internal.Provider a0) { return () -> new com.stripe.android.link.e2_2(); }
}
