/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class IoContextFactory {
  public static dagger.internal.Provider<kotlin.coroutines.CoroutineContext> create() { return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
}
