/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class LinkConfiguration {
  public LinkConfiguration() {}
  public LinkConfiguration(android.app.Application a0, core.RequestOptionsHolder a1, com.stripe.android.link.LinkSession a2, com.stripe.android.link.account.LinkAccountManager a3, javax.inject.Provider<injection.LinkSingletonComponent.Builder> a4) {}
}
