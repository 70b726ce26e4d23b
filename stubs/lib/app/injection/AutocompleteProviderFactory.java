/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class AutocompleteProviderFactory {
  public static dagger.internal.Provider<com.stripe.android.ui.core.elements.autocomplete.d_2> create(app.injection.AddressElementProvidersModule a0, dagger.internal.Provider<android.content.Context> a1, dagger.internal.Provider<com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.a_2> a2) { return () -> new com.stripe.android.ui.core.elements.autocomplete.d_2(); }
}
