/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class j2_2 implements dagger.internal.Factory<com.stripe.android.link.WebLinkActivityContract> {
  public com.stripe.android.link.WebLinkActivityContract get() { return new com.stripe.android.link.WebLinkActivityContract(); }
  public static com.stripe.android.link.j2_2 a(dagger.internal.Provider a0, dagger.internal.Provider a1) { return new j2_2(); }
}
