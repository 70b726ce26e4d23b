/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class u1_2 {
  public static dagger.internal.Provider<com.stripe.android.link.NativeLinkActivityContract> a(dagger.internal.Provider<java.lang.String> a0, com.stripe.android.networking.h_2 a1) { return () -> new com.stripe.android.link.NativeLinkActivityContract(); }
  public static dagger.internal.Provider<com.stripe.android.link.NativeLinkActivityContract> a(dagger.internal.Provider<java.lang.String> a0, dagger.internal.Provider<com.stripe.android.networking.i_2> a1) { return () -> new com.stripe.android.link.NativeLinkActivityContract(); }
}
