/*
 * Derives a z0_2.c_2 from an AutocompleteContract.a_2 through
 * AddressElementProviders.INSTANCE.provideConfig, resolving the argument from its provider on each
 * get. AddressElementModuleLegacy wraps it in DoubleCheck, so there the config is built once from
 * the bound arguments.
 */
package app.injection;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;
import com.stripe.android.paymentsheet.addresselement.z0_2;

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
public final class AddressConfigProviderFactory implements Factory<z0_2.c_2> {
  public final Provider<AutocompleteContract.a_2> autocompleteContractProvider;

  public AddressConfigProviderFactory(
      Provider<AutocompleteContract.a_2> autocompleteContractProvider) {
    this.autocompleteContractProvider = autocompleteContractProvider;
  }

  @Override
  public z0_2.c_2 get() {
    // No caching here: each call reads the provider again and asks provideConfig for a new result.
    return newInstance(autocompleteContractProvider.get());
  }

  public static AddressConfigProviderFactory create(
      Provider<AutocompleteContract.a_2> autocompleteContractProvider) {
    return new AddressConfigProviderFactory(autocompleteContractProvider);
  }

  public static AddressConfigProviderFactory createFromProviders(
      javax.inject.Provider<AutocompleteContract.a_2> autocompleteContractProvider) {
    return new AddressConfigProviderFactory(Providers.asDaggerProvider(autocompleteContractProvider));
  }

  public static z0_2.c_2 newInstance(
      AutocompleteContract.a_2 autocompleteContract) {
    // A null result from provideConfig becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AddressElementProviders.INSTANCE.provideConfig(autocompleteContract));
  }
}
