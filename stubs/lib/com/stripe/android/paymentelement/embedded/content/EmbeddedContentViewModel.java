/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

/**
 * Both constructors discard every argument and the class holds no fields, so nothing passed in can
 * be read back from it.
 */
public class EmbeddedContentViewModel {
  public EmbeddedContentViewModel() {}
  public EmbeddedContentViewModel(kotlinx.coroutines.CoroutineScope a0, androidx.lifecycle.SavedStateHandle a1, com.stripe.android.paymentsheet.analytics.EventReporter a2, es.i_2 a3, kotlin.coroutines.CoroutineContext a4, kotlin.coroutines.CoroutineContext a5, com.stripe.android.paymentsheet.repositories.PaymentMethodRepository a6, com.stripe.android.paymentelement.embedded.EmbeddedDependencies a7, com.stripe.android.paymentelement.embedded.content.EmbeddedViewState a8, com.stripe.android.paymentelement.embedded.ClickGuard a9, javax.inject.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a10, javax.inject.Provider<pr.d_2> a11, com.stripe.android.paymentelement.embedded.content.PaymentStateSource a12, com.stripe.android.paymentsheet.PaymentSheetState a13, com.stripe.android.paymentelement.embedded.EmbeddedContent a14, com.stripe.android.paymentelement.confirmation.ConfirmationHandler a15, com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder a16, com.stripe.android.link.LinkController a17, com.stripe.android.link.account.LinkAccountManager a18) {}
}
