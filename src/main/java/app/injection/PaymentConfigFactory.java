/*
 * Resolves a Context and turns it into an e0_2 via CommonProviders.INSTANCE.provideFeatureFlags.
 * It is unscoped and uncached, so AddressElementModule, which uses it directly, triggers a fresh
 * call on each get.
 */
package app.injection;

import android.content.Context;

import com.stripe.android.e0_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfigFactory implements Factory<e0_2> {
  public final Provider<Context> contextProvider;

  public PaymentConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public e0_2 get() {
    // The Context is read from its provider each time.
    return newInstance(contextProvider.get());
  }

  public static PaymentConfigFactory create(Provider<Context> contextProvider) {
    return new PaymentConfigFactory(contextProvider);
  }

  /**
   * Adapts a javax.inject provider via Providers.asDaggerProvider.
   */
  public static PaymentConfigFactory createFromProviders(javax.inject.Provider<Context> contextProvider) {
    return new PaymentConfigFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static e0_2 newInstance(Context context) {
    // NullPointerException if provideFeatureFlags returns null.
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.provideFeatureFlags(context));
  }
}
