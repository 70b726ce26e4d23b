/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet;

public class r2_2 {
  public r2_2() {}
  public r2_2(java.lang.Object a0, com.stripe.android.paymentsheet.analytics.EventReporter a1, com.stripe.android.paymentsheet.state.d_2 a2, com.stripe.android.paymentsheet.repositories.a_2 a3, com.stripe.android.paymentsheet.x2_2 a4, logging.Logger a5, kotlin.coroutines.CoroutineContext a6, androidx.lifecycle.ViewModelStoreOwner a7, com.stripe.android.paymentsheet.s0_2 a8, com.stripe.android.paymentelement.confirmation.i_2.d_2 a9, com.stripe.android.cards.n_2 a10, errors.AnalyticsErrorReporter a11, recollection.CvcCheckHandler a12, java.lang.Object a13, kotlin.jvm.functions.Function0<java.lang.Boolean> a14) {}
}
