/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public interface LegacyAddressElementComponent {
  com.stripe.android.paymentsheet.addresselement.z0_2 viewModel();
  public interface Factory {
    app.injection.LegacyAddressElementComponent create(android.app.Application a0, com.stripe.android.paymentsheet.addresselement.AutocompleteContract.a_2 a1);
  }
}
