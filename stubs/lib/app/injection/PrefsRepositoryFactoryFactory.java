/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class PrefsRepositoryFactoryFactory {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.u1_2.m_2, com.stripe.android.paymentsheet.x2_2>> create(dagger.internal.Provider<android.app.Application> a0, dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a1) { return () -> x -> new com.stripe.android.paymentsheet.x2_2(); }
}
