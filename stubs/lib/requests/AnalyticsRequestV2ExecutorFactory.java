/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package requests;

public class AnalyticsRequestV2ExecutorFactory {
  public static dagger.internal.Provider<com.stripe.android.core.networking.j_2> create(dagger.internal.Provider<android.app.Application> a0, dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a1, dagger.internal.Provider<logging.Logger> a2) { return () -> new com.stripe.android.core.networking.j_2(); }
}
