/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package googlepay;

public class GooglePayRepositoryFactoryFactory {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function1<com.stripe.android.googlepaylauncher.k_2, com.stripe.android.googlepaylauncher.o0_2>> create(googlepay.ConfigModule a0, dagger.internal.Provider<android.app.Application> a1, dagger.internal.Provider<logging.Logger> a2, dagger.internal.Provider<errors.AnalyticsErrorReporter> a3) { return () -> x -> new com.stripe.android.googlepaylauncher.o0_2(); }
}
