/*
 * Empty interface whose h_2 annotation includes ur.d_2 and RootPaymentModule.
 */
package payment.modules;

import dagger.Module;

@Module(includes = {
  ur.d_2.class,
  RootPaymentModule.class
})
public interface PaymentModule {
}
