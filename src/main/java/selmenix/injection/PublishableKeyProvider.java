/*
 * Dagger factory for a named Function0 of String, built by
 * SelmeNixModule.Companion.providePublishableKey from a provider of com.stripe.android.e0_2. It
 * has the same shape as StripeAccountIdProvider; only the module method differs.
 */
package selmenix.injection;

import kotlin.jvm.functions.Function0;


@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata
public final class PublishableKeyProvider implements dagger.internal.Factory<Function0<String>> {
  public final dagger.internal.Provider<com.stripe.android.e0_2>
      stripeRepository;

  public PublishableKeyProvider(
      dagger.internal.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    this.stripeRepository = stripeRepository;
  }

  @Override
  public Function0<String> get() {
    // The provider goes to the module instead of an e0_2 instance, so get() does not call
    // stripeRepository.get() itself. The returned function is checked only for being non-null, not
    // for what it later returns.
    return providePublishableKey(stripeRepository);
  }

  public static PublishableKeyProvider create(
      dagger.internal.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    return new PublishableKeyProvider(stripeRepository);
  }

  public static PublishableKeyProvider createFromProvider(
      javax.inject.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    return new PublishableKeyProvider(dagger.internal.Providers.asDaggerProvider(stripeRepository));
  }

  public static Function0<String> providePublishableKey(
      javax.inject.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.providePublishableKey(stripeRepository));
  }
}
