/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet;

public class s1_2 {
  public s1_2() {}
  public s1_2(com.stripe.android.paymentsheet.PaymentOptionContract.a_2 a0, com.stripe.android.link.account.f_2 a1, zq.a_2.a_3 a2, com.stripe.android.link.g1_2 a3, com.stripe.android.paymentsheet.analytics.EventReporter a4, com.stripe.android.paymentsheet.repositories.c_2 a5, kotlin.coroutines.CoroutineContext a6, androidx.lifecycle.ViewModelStoreOwner a7, com.stripe.android.paymentsheet.s0_2 a8, com.stripe.android.cards.n_2 a9) {}
}
