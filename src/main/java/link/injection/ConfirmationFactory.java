package link.injection;

import bu.t_2;

/**
 * Turns the confirmation factory into the confirmation builder. LinkComponentImpl builds
 * confirmationFactoryProvider first and passes it in here.
 */
@bu.e_2
@bu.w_2
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class ConfirmationFactory implements bu.h_2<com.stripe.android.link.confirmation.j_2.a_2> {
  public final t_2<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider;

  public ConfirmationFactory(
      t_2<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider) {
    this.confirmationFactoryProvider = confirmationFactoryProvider;
  }

  @Override
  public com.stripe.android.link.confirmation.j_2.a_2 get() {
    // Reads the provider again on every get(), so each call asks NativeLinkModule for a new
    // result.
    return provideConfirmationServiceFactory(confirmationFactoryProvider.get());
  }

  public static ConfirmationFactory create(
      t_2<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider) {
    return new ConfirmationFactory(confirmationFactoryProvider);
  }

  /**
   * Accepts an hu.c_2 factory and adapts it with bu.v_2.a before storing it.
   */
  public static ConfirmationFactory createFromFactories(
      hu.c_2<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider) {
    return new ConfirmationFactory(bu.v_2.a(confirmationFactoryProvider));
  }

  public static com.stripe.android.link.confirmation.j_2.a_2 provideConfirmationServiceFactory(
      com.stripe.android.link.confirmation.f_2.a_2 confirmationFactory) {
    return bu.s_2.f(NativeLinkModule.INSTANCE.provideConfirmationServiceFactory(confirmationFactory));
  }
}
