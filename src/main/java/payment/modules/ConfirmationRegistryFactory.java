/*
 * Produces confirmation h_2 values from one supplied set of b_2 entries. get reads the set from
 * the stored t_2 and passes it to newInstance. newInstance feeds the set to a_2.a.a and returns
 * that result after it passes through s_2.f. create keeps an existing t_2, while
 * createFromProvider first adapts an hu.c_2 with v_2.a.
 */
package payment.modules;

import bu.h_2;
import bu.s_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import java.util.Set;

import payment.modules.a_2;

@bu.e_2
@w_2
@x_2
public final class ConfirmationRegistryFactory implements h_2<com.stripe.android.paymentelement.confirmation.h_2> {
  public final t_2<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmations;

  public ConfirmationRegistryFactory(t_2<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmations) {
    this.confirmations = confirmations;
  }

  @Override
  public com.stripe.android.paymentelement.confirmation.h_2 get() {
    // The supplier is asked for the set on every call, and nothing is kept between calls here.
    return newInstance(confirmations.get());
  }

  public static ConfirmationRegistryFactory create(
      t_2<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmations) {
    return new ConfirmationRegistryFactory(confirmations);
  }

  public static ConfirmationRegistryFactory createFromProvider(
      hu.c_2<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmationsProvider) {
    return new ConfirmationRegistryFactory(v_2.a(confirmationsProvider));
  }

  public static com.stripe.android.paymentelement.confirmation.h_2 newInstance(
      Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> confirmations) {
    return s_2.f(a_2.a.a(confirmations));
  }
}
