/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.state;

public class d_2 {
  public d_2() {}
  public d_2(kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.u1_2.m_2, com.stripe.android.paymentsheet.x2_2> a0, kotlin.jvm.functions.Function1<com.stripe.android.googlepaylauncher.k_2, com.stripe.android.googlepaylauncher.o0_2> a1, com.stripe.android.paymentsheet.repositories.ConfirmationRepository a2, com.stripe.android.paymentsheet.repositories.c_2 a3, ir.d_2 a4, xp.e_2 a5, com.stripe.android.paymentsheet.analytics.EventReporter a6, es.i_2 a7, kotlin.coroutines.CoroutineContext a8, com.stripe.android.paymentsheet.state.CustomerSessionFetcher a9, com.stripe.android.paymentsheet.state.LinkAccountLoader a10, com.stripe.android.common.analytics.experiment.c_2 a11, com.stripe.android.link.account.n_2 a12, zq.d_2.a_2 a13, com.stripe.android.ui.core.elements.g3_2 a14, com.stripe.android.core.utils.r_2 a15, hs.a_2 a16, com.stripe.attestation.d_2 a17) {}
}
