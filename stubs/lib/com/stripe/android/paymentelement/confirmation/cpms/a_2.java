/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.cpms;

public class a_2 implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public a_2() {}
  public a_2(java.lang.String a0, dagger.internal.Provider<callbacks.CustomPaymentMethodHandler> a1, errors.AnalyticsErrorReporter a2) {}
}
