/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded;

public class w_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.embedded.v_2> a(dagger.internal.Provider a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a1, dagger.internal.Provider a2, dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a3, java.lang.Object a4) { return () -> new com.stripe.android.paymentelement.embedded.v_2(); }
}
