/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class a2_2 {
  public static dagger.internal.Provider<com.stripe.android.link.account.f_2> a(dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a0) { return () -> new com.stripe.android.link.account.f_2(); }
}
