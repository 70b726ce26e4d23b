/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation.intent;

public class m_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> a(dagger.internal.Provider a0, dagger.internal.Provider<com.stripe.android.payments.paymentlauncher.v_2> a1, dagger.internal.Provider<java.lang.Integer> a2, dagger.internal.Provider<com.stripe.android.e0_2> a3) { return () -> new com.stripe.android.paymentelement.confirmation.b_2<>() {}; }
  public static com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?> d(com.stripe.android.paymentelement.confirmation.intent.b_2 a0, com.stripe.android.payments.paymentlauncher.v_2 a1, java.lang.Object a2, dagger.internal.Provider<com.stripe.android.e0_2> a3) { return new com.stripe.android.paymentelement.confirmation.b_2<>() {}; }
}
