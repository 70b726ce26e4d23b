/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class c1_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.b1_2> a(dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.e0_2> a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.u_2> a1, dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> a2, dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a3, dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter> a4, dagger.internal.Provider<java.lang.String> a5) { return () -> new com.stripe.android.paymentelement.embedded.content.b1_2(); }
}
