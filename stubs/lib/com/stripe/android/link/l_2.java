/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class l_2 {
  public static dagger.internal.Provider<com.stripe.android.link.LinkActivityContract> a(dagger.internal.Provider<com.stripe.android.link.NativeLinkActivityContract> a0, com.stripe.android.link.j2_2 a1, dagger.internal.Provider a2) { return () -> new com.stripe.android.link.LinkActivityContract(); }
  public static dagger.internal.Provider<com.stripe.android.link.LinkActivityContract> a(dagger.internal.Provider<com.stripe.android.link.NativeLinkActivityContract> a0, dagger.internal.Provider<com.stripe.android.link.WebLinkActivityContract> a1, Object a2) { return () -> new com.stripe.android.link.LinkActivityContract(); }
}
