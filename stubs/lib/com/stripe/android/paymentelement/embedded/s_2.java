/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded;

public class s_2 {
  public static dagger.internal.Provider<kotlin.coroutines.CoroutineContext> a() { return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
}
