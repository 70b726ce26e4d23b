/*
 * Turns NativeLinkModule.provideConfirmationServiceFactory into a provider. On each get(), it
 * pulls an f_2.a_2 from the wrapped provider, passes it to the module and returns the j_2.a_2 that
 * comes back. The factory itself caches nothing. DaggerLinkComponent wraps it in DoubleCheck, so
 * there the module runs once per component.
 */
package link.injection;

import dagger.internal.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class ConfirmationFactory implements dagger.internal.Factory<com.stripe.android.link.confirmation.j_2.a_2> {
  public final Provider<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider;

  public ConfirmationFactory(
      Provider<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider) {
    this.confirmationFactoryProvider = confirmationFactoryProvider;
  }

  @Override
  public com.stripe.android.link.confirmation.j_2.a_2 get() {
    // The input is read only when get() runs, not at construction, so no work happens until the
    // first request.
    return provideConfirmationServiceFactory(confirmationFactoryProvider.get());
  }

  public static ConfirmationFactory create(
      Provider<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider) {
    return new ConfirmationFactory(confirmationFactoryProvider);
  }

  public static ConfirmationFactory createFromFactories(
      javax.inject.Provider<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider) {
    // Converts a javax.inject.Provider to Dagger's Provider type so that both kinds of caller
    // reach the same constructor.
    return new ConfirmationFactory(dagger.internal.Providers.asDaggerProvider(confirmationFactoryProvider));
  }

  public static com.stripe.android.link.confirmation.j_2.a_2 provideConfirmationServiceFactory(
      com.stripe.android.link.confirmation.f_2.a_2 confirmationFactory) {
    // A null result from the module raises NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NativeLinkModule.INSTANCE.provideConfirmationServiceFactory(confirmationFactory));
  }
}
