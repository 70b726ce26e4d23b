/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedContentModule {
  public static com.stripe.android.paymentelement.embedded.content.EmbeddedContentModule module;
  public com.stripe.android.StripeInstance provideFeatureFlags(android.app.Application a0) { return new com.stripe.android.StripeInstance(); }
}
