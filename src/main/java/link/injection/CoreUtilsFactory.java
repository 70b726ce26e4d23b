/*
 * Hands out the e_2 value from NativeLinkModule.provideCoreUtils through one shared factory that
 * holds no state. A null module result raises NullPointerException, and DaggerLinkComponent caches
 * the value with DoubleCheck.
 */
package link.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class CoreUtilsFactory implements dagger.internal.Factory<com.stripe.android.core.utils.e_2> {
  @Override
  public com.stripe.android.core.utils.e_2 get() {
    return provideCoreUtils();
  }

  public static CoreUtilsFactory create() {
    // The factory has no fields, so a single instance serves every caller.
    return SingletonHolder.INSTANCE;
  }

  public static com.stripe.android.core.utils.e_2 provideCoreUtils() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NativeLinkModule.INSTANCE.provideCoreUtils());
  }

  public static final class SingletonHolder {
    public static final CoreUtilsFactory INSTANCE = new CoreUtilsFactory();
  }
}
