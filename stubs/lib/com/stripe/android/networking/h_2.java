/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.networking;

public class h_2 implements dagger.internal.Factory<com.stripe.android.networking.i_2> {
  public com.stripe.android.networking.i_2 get() { return new com.stripe.android.networking.i_2(); }
  public static com.stripe.android.networking.h_2 a(com.stripe.android.networking.g_2 a0) { return new h_2(); }
  public static com.stripe.android.networking.i_2 c(com.stripe.android.networking.g_2 a0) { return new com.stripe.android.networking.i_2(); }
}
