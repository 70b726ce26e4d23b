package selmenix.injection;

import android.app.Application;

import hu.c_2;

/**
 * Builds the payment configuration from the Application. The Application is read again on every
 * get(), so this class stores no configuration.
 */
@bu.e_2
@bu.w_2
@bu.x_2
public final class PaymentConfigurationProvider implements bu.h_2<com.stripe.android.e0_2> {
  public final bu.t_2<Application> application;

  public PaymentConfigurationProvider(bu.t_2<Application> application) {
    this.application = application;
  }

  @Override
  public com.stripe.android.e0_2 get() {
    return providePaymentConfiguration(application.get());
  }

  public static PaymentConfigurationProvider create(
      bu.t_2<Application> application) {
    return new PaymentConfigurationProvider(application);
  }

  /**
   * Accepts a c_2 provider instead and adapts it with bu.v_2.a before storing it.
   */
  public static PaymentConfigurationProvider createFromProvider(
      c_2<Application> application) {
    return new PaymentConfigurationProvider(bu.v_2.a(application));
  }

  public static com.stripe.android.e0_2 providePaymentConfiguration(Application application) {
    return bu.s_2.f(SelmeNixModule.Companion.providePaymentConfiguration(application));
  }
}
