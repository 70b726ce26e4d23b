/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.core.networking;

public class t_2 implements dagger.internal.Factory<com.stripe.android.core.networking.s_2> {
  public com.stripe.android.core.networking.s_2 get() { return new com.stripe.android.core.networking.s_2(); }
  public static com.stripe.android.core.networking.t_2 a(dagger.internal.Provider a0, dagger.internal.Provider a1) { return new t_2(); }
}
