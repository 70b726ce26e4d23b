/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package errors;

public class AnalyticsErrorReporterFactory {
  public static dagger.internal.Provider<errors.AnalyticsErrorReporter> create(dagger.internal.Provider<com.stripe.android.core.networking.s_2> a0, dagger.internal.Provider<com.stripe.android.networking.PaymentAnalyticsRequestFactory> a1) { return () -> new errors.AnalyticsErrorReporter(); }
}
