/*
 * Turns an identifier String, read from its provider on each get, into a pr.d_2 via
 * CommonProviders.INSTANCE.provideCallbackIdentifier. The qualifier annotation records that this
 * binding is qualified by PaymentElementCallbackIdentifier.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class CallbackIdentifierFactory implements Factory<pr.d_2> {
  public final Provider<String> identifierProvider;

  public CallbackIdentifierFactory(Provider<String> identifierProvider) {
    this.identifierProvider = identifierProvider;
  }

  @Override
  public pr.d_2 get() {
    return newInstance(identifierProvider.get());
  }

  public static CallbackIdentifierFactory create(Provider<String> identifierProvider) {
    return new CallbackIdentifierFactory(identifierProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, then behaves exactly like
   * create.
   */
  public static CallbackIdentifierFactory createFromProviders(javax.inject.Provider<String> identifierProvider) {
    return new CallbackIdentifierFactory(Providers.asDaggerProvider(identifierProvider));
  }

  public static pr.d_2 newInstance(String identifier) {
    // Unlike most factories in this package, the result is returned without
    // checkNotNullFromProvides.
    return CommonProviders.INSTANCE.provideCallbackIdentifier(identifier);
  }
}
