/*
 * Supplies a d_2 by resolving a Context and an AutocompleteContract.a_2 from its two providers and
 * passing them to AddressElementProviders.INSTANCE.provideAutocomplete. The factory itself caches
 * nothing; AddressElementModuleLegacy wraps it in DoubleCheck, so there one d_2 is built per
 * component.
 */
package app.injection;

import android.content.Context;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;
import com.stripe.android.ui.core.elements.autocomplete.d_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddressAutocompleteFactory implements Factory<d_2> {
  public final Provider<Context> contextProvider;

  public final Provider<AutocompleteContract.a_2> autocompleteContractProvider;

  public AddressAutocompleteFactory(Provider<Context> contextProvider,
      Provider<AutocompleteContract.a_2> autocompleteContractProvider) {
    this.contextProvider = contextProvider;
    this.autocompleteContractProvider = autocompleteContractProvider;
  }

  @Override
  public d_2 get() {
    // Both providers are read on every call, context first, so without an outer DoubleCheck each
    // get yields a fresh d_2.
    return newInstance(contextProvider.get(), autocompleteContractProvider.get());
  }

  public static AddressAutocompleteFactory create(Provider<Context> contextProvider,
      Provider<AutocompleteContract.a_2> autocompleteContractProvider) {
    return new AddressAutocompleteFactory(contextProvider, autocompleteContractProvider);
  }

  /**
   * Adapts plain javax.inject providers with Providers.asDaggerProvider, then uses the same
   * constructor that create uses.
   */
  public static AddressAutocompleteFactory createFromProviders(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AutocompleteContract.a_2> autocompleteContractProvider) {
    return new AddressAutocompleteFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(autocompleteContractProvider));
  }

  public static d_2 newInstance(Context context,
      AutocompleteContract.a_2 autocompleteContract) {
    // checkNotNullFromProvides throws NullPointerException if provideAutocomplete returns null, so
    // a null d_2 is never handed out.
    return Preconditions.checkNotNullFromProvides(AddressElementProviders.INSTANCE.provideAutocomplete(context, autocompleteContract));
  }
}
