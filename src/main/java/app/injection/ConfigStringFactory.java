/*
 * Supplies a Function0<String> built by CommonProviders.INSTANCE.provideConfigString from a
 * provider of e0_2, not from a resolved e0_2.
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
public final class ConfigStringFactory implements Factory<kotlin.jvm.functions.Function0<String>> {
  public final Provider<e0_2> featureFlagsProvider;

  public ConfigStringFactory(Provider<e0_2> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<String> get() {
    // featureFlagsProvider is passed as is, without get(), so this factory never resolves e0_2
    // itself; when and how often it is read depends on provideConfigString.
    return newInstance(featureFlagsProvider);
  }

  public static ConfigStringFactory create(Provider<e0_2> featureFlagsProvider) {
    return new ConfigStringFactory(featureFlagsProvider);
  }

  public static ConfigStringFactory createFromProviders(javax.inject.Provider<e0_2> featureFlagsProvider) {
    return new ConfigStringFactory(Providers.asDaggerProvider(featureFlagsProvider));
  }

  /**
   * Accepts the javax.inject type, which the dagger.internal.Provider field satisfies, and rejects
   * a null result with NullPointerException.
   */
  public static kotlin.jvm.functions.Function0<String> newInstance(javax.inject.Provider<e0_2> featureFlags) {
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.provideConfigString(featureFlags));
  }
}
