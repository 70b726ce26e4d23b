/*
 * Dagger factory with no dependencies for a named Boolean taken from
 * SelmeNixModule.Companion.provideFeatureFlag. create() hands out one shared instance held in a
 * nested holder class.
 */
package selmenix.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata
public final class FeatureFlagProvider implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed on return.
    return provideFeatureFlag();
  }

  public static FeatureFlagProvider create() {
    return FeatureFlagHolder.INSTANCE;
  }

  public static boolean provideFeatureFlag() {
    return SelmeNixModule.Companion.provideFeatureFlag();
  }

  public static final class FeatureFlagHolder {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
  }
}
