/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package common;

public class WorkContextFactory {
  public static dagger.internal.Provider<kotlin.coroutines.CoroutineContext> create(common.StripeModule a0) { return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
}
