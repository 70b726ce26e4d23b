/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class i_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.h_2> a(dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.t0_2> a0, dagger.internal.Provider<androidx.activity.result.ActivityResultCaller> a1, dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> a2, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.v0_2> a3, dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter> a4, dagger.internal.Provider a5) { return () -> new com.stripe.android.paymentelement.embedded.content.h_2(); }
}
