package link.injection;

/**
 * create() always returns the single shared factory. Each get() asks NativeLinkModule for the core
 * utils again.
 */
@bu.e_2
@bu.w_2
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class CoreUtilsFactory implements bu.h_2<com.stripe.android.core.utils.e_2> {
  @Override
  public com.stripe.android.core.utils.e_2 get() {
    return provideCoreUtils();
  }

  public static CoreUtilsFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static com.stripe.android.core.utils.e_2 provideCoreUtils() {
    return bu.s_2.f(NativeLinkModule.INSTANCE.provideCoreUtils());
  }

  public static final class SingletonHolder {
    public static final CoreUtilsFactory INSTANCE = new CoreUtilsFactory();
  }
}
