/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation;

public class i_2 {
  public static class d_2 {
    public d_2() {}
    public d_2(com.stripe.android.paymentelement.confirmation.h_2 a0, androidx.lifecycle.ViewModelStoreOwner a1, errors.AnalyticsErrorReporter a2, kotlin.coroutines.CoroutineContext a3) {}
  }
}
