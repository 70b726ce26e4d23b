/*
 * Supplies a named Boolean from CommonProviders.INSTANCE.provideIsFlagEnabled;
 * AddressElementModule wraps it in DoubleCheck, so there the flag is read once per component.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IsFlagEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return newInstance();
  }

  public static IsFlagEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    // Primitive result, boxed by get, so no null check applies.
    return CommonProviders.INSTANCE.provideIsFlagEnabled();
  }

  public static final class InstanceHolder {
    public static final IsFlagEnabledFactory INSTANCE = new IsFlagEnabledFactory();
  }
}
