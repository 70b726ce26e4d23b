/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class b0_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.a0_2> a(dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.v_2> a1, dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter> a2, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> a3, dagger.internal.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a4) { return () -> new com.stripe.android.paymentelement.embedded.content.a0_2(); }
}
