/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class AddressElementProviders {
  public static final app.injection.AddressElementProviders INSTANCE = new AddressElementProviders();
  public com.stripe.android.ui.core.elements.autocomplete.d_2 provideAutocomplete(android.content.Context a0, com.stripe.android.paymentsheet.addresselement.AutocompleteContract.a_2 a1) { return new com.stripe.android.ui.core.elements.autocomplete.d_2(); }
  public boolean provideBooleanFlag() { return false; }
  public com.stripe.android.paymentsheet.addresselement.z0_2.c_2 provideConfig(com.stripe.android.paymentsheet.addresselement.AutocompleteContract.a_2 a0) { return new com.stripe.android.paymentsheet.addresselement.z0_2.c_2(); }
  public android.content.Context provideContext(android.app.Application a0) { return a0; }
  public kotlin.jvm.functions.Function0<java.lang.String> provideStringProvider(android.content.Context a0) { return () -> ""; }
  public java.util.Set<java.lang.String> provideSupportedCountries() { return java.util.Collections.emptySet(); }
}
