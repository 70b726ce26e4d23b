/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedSession {
  public EmbeddedSession() {}
  public EmbeddedSession(com.stripe.android.paymentelement.embedded.EmbeddedDependencies a0, com.stripe.android.paymentsheet.PaymentSheetState a1, com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder a2, com.stripe.android.paymentelement.embedded.content.EmbeddedContentHandler a3, javax.inject.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a4, com.stripe.android.paymentelement.confirmation.ConfirmationHandler a5) {}
}
