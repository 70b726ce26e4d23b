package link.injection;

import com.stripe.android.paymentsheet.addresselement.f1_2;

/**
 * create() always returns the one shared factory. Each get() asks NativeLinkModule for the address
 * element helper again.
 */
@bu.e_2
@bu.w_2
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class AddressElementFactory implements bu.h_2<f1_2> {
  @Override
  public f1_2 get() {
    return provideAddressElementHelper();
  }

  public static AddressElementFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static f1_2 provideAddressElementHelper() {
    return bu.s_2.f(NativeLinkModule.INSTANCE.provideAddressElementHelper());
  }

  public static final class SingletonHolder {
    public static final AddressElementFactory INSTANCE = new AddressElementFactory();
  }
}
