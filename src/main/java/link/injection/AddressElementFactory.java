/*
 * Supplies the f1_2 value from NativeLinkModule.provideAddressElementHelper through one shared
 * factory that holds no state. Each get() calls the module again, so DaggerLinkComponent wraps
 * this factory in DoubleCheck to keep one helper per component.
 */
package link.injection;

import com.stripe.android.paymentsheet.addresselement.f1_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class AddressElementFactory implements dagger.internal.Factory<f1_2> {
  @Override
  public f1_2 get() {
    return provideAddressElementHelper();
  }

  public static AddressElementFactory create() {
    // The JVM creates INSTANCE when SingletonHolder is first accessed, so every call returns that
    // same object.
    return SingletonHolder.INSTANCE;
  }

  public static f1_2 provideAddressElementHelper() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NativeLinkModule.INSTANCE.provideAddressElementHelper());
  }

  public static final class SingletonHolder {
    public static final AddressElementFactory INSTANCE = new AddressElementFactory();
  }
}
