/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class g_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.f_2> a(dagger.internal.Provider a0, dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a1, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.n2_2> a2, dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter> a3, dagger.internal.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a4, dagger.internal.Provider<kotlin.jvm.functions.Function0<java.lang.Boolean>> a5) { return () -> new com.stripe.android.paymentelement.embedded.content.f_2(); }
}
