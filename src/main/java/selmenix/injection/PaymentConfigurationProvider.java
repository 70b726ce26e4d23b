/*
 * Dagger factory for the com.stripe.android.e0_2 binding, the type that the flow, key and
 * account-id factories here take as input. get() fetches the Application and passes it to
 * SelmeNixModule.Companion.providePaymentConfiguration, which rejects a null result.
 */
package selmenix.injection;

import android.app.Application;


@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PaymentConfigurationProvider implements dagger.internal.Factory<com.stripe.android.e0_2> {
  public final dagger.internal.Provider<Application> application;

  public PaymentConfigurationProvider(dagger.internal.Provider<Application> application) {
    this.application = application;
  }

  @Override
  public com.stripe.android.e0_2 get() {
    // Nothing is cached here: every get() fetches the Application and calls the module again.
    return providePaymentConfiguration(application.get());
  }

  public static PaymentConfigurationProvider create(
      dagger.internal.Provider<Application> application) {
    return new PaymentConfigurationProvider(application);
  }

  public static PaymentConfigurationProvider createFromProvider(
      javax.inject.Provider<Application> application) {
    return new PaymentConfigurationProvider(dagger.internal.Providers.asDaggerProvider(application));
  }

  public static com.stripe.android.e0_2 providePaymentConfiguration(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.providePaymentConfiguration(application));
  }
}
