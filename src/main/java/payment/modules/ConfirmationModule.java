/*
 * Declares no members; its h_2 annotation lists k_2, sr.c_2 and a_2 as included.
 */
package payment.modules;

import com.stripe.android.paymentelement.confirmation.intent.k_2;

import payment.modules.a_2;

import dagger.Module;

@Module(includes = {
  k_2.class,
  sr.c_2.class,
  a_2.class
})
public interface ConfirmationModule {
}
