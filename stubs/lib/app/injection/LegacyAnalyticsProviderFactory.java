/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class LegacyAnalyticsProviderFactory {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.analytics.b_2> create(dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.analytics.c_2> a0) { return () -> new com.stripe.android.paymentsheet.addresselement.analytics.b_2(); }
}
