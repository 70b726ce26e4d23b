/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class w0_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.v0_2> a(dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a1, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> a2) { return () -> new com.stripe.android.paymentelement.embedded.content.v0_2(); }
}
