/*
 * Supplies a Set<String> from AddressElementProviders.INSTANCE.provideSupportedCountries;
 * AddressElementModuleLegacy caches it with DoubleCheck, so one set is fetched per component.
 */
package app.injection;

import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SupportedCountriesFactory implements Factory<Set<String>> {
  @Override
  public Set<String> get() {
    // Uncached: each call asks provideSupportedCountries again.
    return newInstance();
  }

  public static SupportedCountriesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> newInstance() {
    // A null set is rejected with NullPointerException; an empty set passes through.
    return Preconditions.checkNotNullFromProvides(AddressElementProviders.INSTANCE.provideSupportedCountries());
  }

  public static final class InstanceHolder {
    public static final SupportedCountriesFactory INSTANCE = new SupportedCountriesFactory();
  }
}
