/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class WebLinkActivityContract implements dagger.internal.Provider<com.stripe.android.link.WebLinkActivityContract> {
  public WebLinkActivityContract() {}
  public WebLinkActivityContract(com.stripe.android.networking.Browser a0, logging.Logger a1) {}
  public WebLinkActivityContract(com.stripe.android.networking.z0_2 a0, es.i_2 a1) {}
  public com.stripe.android.link.WebLinkActivityContract get() { return new com.stripe.android.link.WebLinkActivityContract(); }
}
