/*
 * Supplies a Function0<String> from CommonProviders.INSTANCE.provideNamedString, handing it the
 * e0_2 provider rather than a resolved e0_2.
 */
package app.injection;

import com.stripe.android.e0_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedStringFactory implements Factory<kotlin.jvm.functions.Function0<String>> {
  public final Provider<e0_2> featureFlagsProvider;

  public NamedStringFactory(Provider<e0_2> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<String> get() {
    // There is no get() on featureFlagsProvider here, so provideNamedString decides whether and
    // when e0_2 is resolved.
    return newInstance(featureFlagsProvider);
  }

  public static NamedStringFactory create(Provider<e0_2> featureFlagsProvider) {
    return new NamedStringFactory(featureFlagsProvider);
  }

  public static NamedStringFactory createFromProviders(javax.inject.Provider<e0_2> featureFlagsProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider before constructing, as create
    // does with a dagger provider.
    return new NamedStringFactory(Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static kotlin.jvm.functions.Function0<String> newInstance(javax.inject.Provider<e0_2> featureFlags) {
    // Rejects a null Function0 with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.provideNamedString(featureFlags));
  }
}
