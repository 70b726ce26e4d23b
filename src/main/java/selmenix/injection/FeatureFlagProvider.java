package selmenix.injection;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2
public final class FeatureFlagProvider implements bu.h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideFeatureFlag();
  }

  public static FeatureFlagProvider create() {
    return FeatureFlagHolder.INSTANCE;
  }

  /**
   * Primitive result, so there is no bu.s_2.f pass here. get() autoboxes it into a Boolean for
   * callers.
   */
  public static boolean provideFeatureFlag() {
    return SelmeNixModule.Companion.provideFeatureFlag();
  }

  public static final class FeatureFlagHolder {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
  }
}
