/*
 * Provides a named Boolean from AddressElementProviders.INSTANCE.provideBooleanFlag through one
 * shared factory instance that holds no state.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BooleanFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // newInstance returns a primitive boolean, so the value is autoboxed here and needs no null
    // check.
    return newInstance();
  }

  public static BooleanFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return AddressElementProviders.INSTANCE.provideBooleanFlag();
  }

  public static final class InstanceHolder {
    public static final BooleanFlagFactory INSTANCE = new BooleanFlagFactory();
  }
}
