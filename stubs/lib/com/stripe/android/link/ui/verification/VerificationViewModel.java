/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.verification;

public class VerificationViewModel {
  public VerificationViewModel() {}
  public VerificationViewModel(br.e_2 a0, com.stripe.android.link.account.LinkAccountManager a1, com.stripe.android.link.account.LinkAccountHolder a2, com.stripe.android.link.analytics.EventReporter a3, xp.e_2 a4, com.stripe.android.link.LinkConfiguration a5, com.stripe.android.link.NativeLinkState a6, boolean a7, kotlin.jvm.functions.Function1<?, kotlin.Unit> a8, kotlin.jvm.functions.Function0<kotlin.Unit> a9, kotlin.jvm.functions.Function0<kotlin.Unit> a10, kotlin.jvm.functions.Function1<?, kotlin.Unit> a11) {}
}
