/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class l2_2 {
  public static dagger.internal.Provider<com.stripe.android.link.k2_2> a() { return () -> new com.stripe.android.link.k2_2(); }
}
