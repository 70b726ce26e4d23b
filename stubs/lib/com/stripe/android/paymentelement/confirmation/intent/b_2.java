/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.intent;

public class b_2 {
  public b_2() {}
  public b_2(com.stripe.android.networking.z0_2 a0, errors.AnalyticsErrorReporter a1, dagger.internal.Provider<com.stripe.android.paymentsheet.c_2> a2, dagger.internal.Provider<callbacks.IntentCreationHandler> a3, java.lang.Boolean a4, kotlin.jvm.functions.Function0<java.lang.String> a5, kotlin.jvm.functions.Function0<java.lang.String> a6) {}
}
