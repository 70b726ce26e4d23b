/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.addresselement;

public class p_2 {
  public p_2() {}
  public p_2(com.stripe.android.paymentsheet.addresselement.v1_2 a0, dagger.internal.Provider<app.injection.AddressElementViewModelSubcomponent.Builder> a1, dagger.internal.Provider<app.injection.AddressElementSubcomponent.Builder> a2) {}
}
