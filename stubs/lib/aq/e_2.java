/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package aq;

public class e_2 {
  public static dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a(aq.d_2 a0) { return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
}
