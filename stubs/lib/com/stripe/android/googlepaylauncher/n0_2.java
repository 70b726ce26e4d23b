/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.googlepaylauncher;

public class n0_2 {
  public static com.stripe.android.googlepaylauncher.n0_2 a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3) { return new com.stripe.android.googlepaylauncher.n0_2(); }
}
