/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.networking;

public class a1_2 {
  public static dagger.internal.Provider<com.stripe.android.networking.z0_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, Object a4, dagger.internal.Provider a5, dagger.internal.Provider a6, dagger.internal.Provider a7) { return () -> new com.stripe.android.networking.z0_2(); }
}
