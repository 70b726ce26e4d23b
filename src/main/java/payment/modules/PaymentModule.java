/*
 * Empty interface whose h_2 annotation includes ur.d_2 and RootPaymentModule.
 */
package payment.modules;

import zt.h_2;

@h_2(includes = {
  ur.d_2.class,
  RootPaymentModule.class
})
public interface PaymentModule {
}
