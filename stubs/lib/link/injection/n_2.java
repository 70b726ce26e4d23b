/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class n_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter.Mode> a() { return () -> new com.stripe.android.paymentsheet.analytics.EventReporter.Mode(); }
}
