/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package js;

public class g0_2 {
  public static dagger.internal.Provider<com.stripe.android.common.analytics.experiment.c_2> a(js.e0_2 a0, dagger.internal.Provider<com.stripe.android.common.analytics.experiment.a_2> a1) { return () -> new com.stripe.android.common.analytics.experiment.c_2(); }
}
