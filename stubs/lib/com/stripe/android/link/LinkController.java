/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class LinkController {
  public LinkController() {}
  public LinkController(link.injection.LinkAnalyticsComponent.Builder a0, java.lang.String a1, com.stripe.android.link.LinkActivityContract a2, com.stripe.android.link.account.LinkAccountHolder a3) {}
}
