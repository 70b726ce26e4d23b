/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class LinkActivityContract {
  public LinkActivityContract() {}
  public LinkActivityContract(com.stripe.android.link.NativeLinkActivityContract a0, com.stripe.android.link.WebLinkActivityContract a1, registry.LinkRegistryModule.Registry a2) {}
}
