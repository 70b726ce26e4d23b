/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class ExperimentLoggerFactory {
  public static dagger.internal.Provider<com.stripe.android.common.analytics.experiment.c_2> create(app.injection.CoreModule a0, dagger.internal.Provider<com.stripe.android.common.analytics.experiment.a_2> a1) { return () -> new com.stripe.android.common.analytics.experiment.c_2(); }
}
