/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedViewModel {
  public EmbeddedViewModel() {}
  public EmbeddedViewModel(com.stripe.android.paymentsheet.state.PaymentSheetLoader a0, androidx.lifecycle.ViewModelStoreOwner a1, com.stripe.android.paymentelement.embedded.content.SavedStateHolder a2, com.stripe.android.paymentsheet.analytics.EventReporter a3, javax.inject.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a4, kotlin.jvm.functions.Function0<java.lang.Boolean> a5) {}
}
