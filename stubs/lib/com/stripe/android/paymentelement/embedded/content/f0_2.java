/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class f0_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.e0_2> a(dagger.internal.Provider<androidx.activity.result.ActivityResultCaller> a0, dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> a1, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a2, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.c_2> a3, dagger.internal.Provider<com.stripe.android.paymentsheet.j_2> a4, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.n2_2> a5, dagger.internal.Provider<es.j_2> a6, dagger.internal.Provider<java.lang.Integer> a7, dagger.internal.Provider<java.lang.String> a8, dagger.internal.Provider a9) { return () -> new com.stripe.android.paymentelement.embedded.content.e0_2(); }
}
