/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public interface AddressElementViewModelSubcomponent {
  com.stripe.android.paymentsheet.addresselement.t1_2 viewModel();
  public interface Builder {
    app.injection.AddressElementViewModelSubcomponent build();
  }
}
