/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class ConsumersApiServiceFactory {
  public static dagger.internal.Provider<com.stripe.android.repository.a_2> create(dagger.internal.Provider<logging.Logger> a0, dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a1) { return () -> new com.stripe.android.repository.a_2(); }
}
