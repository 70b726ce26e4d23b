/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class AnalyticsProviderFactory {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.analytics.b_2> create(app.injection.AddressElementProvidersModule a0, dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.analytics.c_2> a1) { return () -> new com.stripe.android.paymentsheet.addresselement.analytics.b_2(); }
}
