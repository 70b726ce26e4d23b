/*
 * Dagger factory with no dependencies for a second named Boolean, read from
 * SelmeNixModule.Companion.provideFlag. Every create() call returns the same instance from the
 * holder.
 */
package selmenix.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata
public final class FlagProvider implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static FlagProvider create() {
    return FlagHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return SelmeNixModule.Companion.provideFlag();
  }

  public static final class FlagHolder {
    public static final FlagProvider INSTANCE = new FlagProvider();
  }
}
