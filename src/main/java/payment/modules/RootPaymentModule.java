/*
 * Empty interface whose h_2 annotation includes ConfirmationModule and seven more classes;
 * PaymentModule in turn includes it.
 */
package payment.modules;

import dagger.Module;

@Module(includes = {
  ConfirmationModule.class,
  rr.c_2.class,
  vr.c_2.class,
  tr.b_2.class,
  wr.d_2.class,
  com.stripe.android.paymentelement.confirmation.link.c_2.class,
  com.stripe.android.paymentelement.confirmation.linkinline.b_2.class,
  yr.c_2.class
})
public interface RootPaymentModule {
}
