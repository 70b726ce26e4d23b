/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.core.networking;

public class t_2 implements dagger.internal.Provider {
  public Object get() { return null; }
  public static dagger.internal.Provider<com.stripe.android.core.networking.s_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1) { return () -> null; }
}
