/*
 * Produces confirmation h_2 values from one supplied set of b_2 entries. get reads the set from
 * the stored t_2 and passes it to newInstance. newInstance feeds the set to a_2.a.a and returns
 * that result after it passes through s_2.f. create keeps an existing t_2, while
 * createFromProvider first adapts an hu.c_2 with v_2.a.
 */
package payment.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import payment.modules.a_2;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfirmationRegistryFactory implements Factory<com.stripe.android.paymentelement.confirmation.h_2> {
  public final Provider<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmations;

  public ConfirmationRegistryFactory(Provider<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmations) {
    this.confirmations = confirmations;
  }

  @Override
  public com.stripe.android.paymentelement.confirmation.h_2 get() {
    // The supplier is asked for the set on every call, and nothing is kept between calls here.
    return newInstance(confirmations.get());
  }

  public static ConfirmationRegistryFactory create(
      Provider<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmations) {
    return new ConfirmationRegistryFactory(confirmations);
  }

  public static ConfirmationRegistryFactory createFromProvider(
      javax.inject.Provider<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmationsProvider) {
    return new ConfirmationRegistryFactory(Providers.asDaggerProvider(confirmationsProvider));
  }

  public static com.stripe.android.paymentelement.confirmation.h_2 newInstance(
      Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> confirmations) {
    return Preconditions.checkNotNullFromProvides(a_2.a.a(confirmations));
  }
}
