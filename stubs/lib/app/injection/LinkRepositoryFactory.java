/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class LinkRepositoryFactory {
  public static dagger.internal.Provider<com.stripe.android.link.repositories.c_2> create(app.injection.CoreModule a0, dagger.internal.Provider<android.app.Application> a1, dagger.internal.Provider<kotlin.jvm.functions.Function0<java.lang.String>> a2, dagger.internal.Provider<kotlin.jvm.functions.Function0<java.lang.String>> a3, dagger.internal.Provider<com.stripe.android.networking.i_2> a4, dagger.internal.Provider<com.stripe.android.networking.z0_2> a5, dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a6, dagger.internal.Provider<logging.Logger> a7, dagger.internal.Provider<java.util.Locale> a8, dagger.internal.Provider<errors.AnalyticsErrorReporter> a9) { return () -> null; }
}
