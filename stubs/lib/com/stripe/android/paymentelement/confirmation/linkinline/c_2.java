/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.linkinline;

public class c_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> a(dagger.internal.Provider<com.stripe.android.link.account.n_2> a0, dagger.internal.Provider a1, dagger.internal.Provider<ar.e_2.a_2> a2) { return () -> new com.stripe.android.paymentelement.confirmation.b_2<>() {}; }
  public static com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?> d(com.stripe.android.link.account.n_2 a0, com.stripe.android.link.e2_2 a1, app.injection.PaymentComponent.SubcomponentLinkAnalyticsComponentBuilderImpl a2) { return new com.stripe.android.paymentelement.confirmation.b_2<>() {}; }
}
