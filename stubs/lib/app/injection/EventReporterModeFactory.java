/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class EventReporterModeFactory {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter.Mode> create() { return () -> new com.stripe.android.paymentsheet.analytics.EventReporter.Mode(); }
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter.Mode> create(app.injection.EventReporterModeModule a0) { return () -> new com.stripe.android.paymentsheet.analytics.EventReporter.Mode(); }
}
