/*
 * Dagger factory that supplies a Boolean-valued Function0, built by
 * SelmeNixModule.Companion.provideBooleanFlow from a provider of the com.stripe.android.e0_2
 * binding. Instances hold that provider, and get() and outside callers both go through the static
 * provideBooleanFlow.
 */
package selmenix.injection;

import kotlin.jvm.functions.Function0;


@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata
public final class BooleanFlowProvider implements dagger.internal.Factory<Function0<Boolean>> {
  public final dagger.internal.Provider<com.stripe.android.e0_2>
      stripeRepository;

  public BooleanFlowProvider(
      dagger.internal.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    this.stripeRepository = stripeRepository;
  }

  @Override
  public Function0<Boolean> get() {
    // This passes the provider itself, not its value, so get() never calls stripeRepository.get()
    // on its own.
    return provideBooleanFlow(stripeRepository);
  }

  public static BooleanFlowProvider create(
      dagger.internal.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    return new BooleanFlowProvider(stripeRepository);
  }

  public static BooleanFlowProvider createFromProvider(
      javax.inject.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    return new BooleanFlowProvider(dagger.internal.Providers.asDaggerProvider(stripeRepository));
  }

  public static Function0<Boolean> provideBooleanFlow(
      javax.inject.Provider<com.stripe.android.e0_2>
          stripeRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.provideBooleanFlow(stripeRepository));
  }
}
