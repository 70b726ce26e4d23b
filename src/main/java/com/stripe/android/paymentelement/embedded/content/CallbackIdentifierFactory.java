/*
 * Dagger factory for the PaymentElementCallbackIdentifier-qualified Function0<Unit>. Each get()
 * resolves the identifier String and hands it to the module's provideCallbackIdentifier, then
 * returns the function the module builds.
 */
package com.stripe.android.paymentelement.embedded.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class CallbackIdentifierFactory implements Factory<kotlin.jvm.functions.Function0<Unit>> {
  public final Provider<String> identifierProvider;

  public CallbackIdentifierFactory(Provider<String> identifierProvider) {
    this.identifierProvider = identifierProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<Unit> get() {
    return provideCallbackIdentifier(identifierProvider.get());
  }

  public static CallbackIdentifierFactory create(Provider<String> identifierProvider) {
    return new CallbackIdentifierFactory(identifierProvider);
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both provider APIs feed
   * the same constructor.
   */
  public static CallbackIdentifierFactory createFromJavaxProvider(
      javax.inject.Provider<String> identifierProvider) {
    return new CallbackIdentifierFactory(Providers.asDaggerProvider(identifierProvider));
  }

  /**
   * The module's result is returned directly; checkNotNullFromProvides is not applied here.
   */
  public static kotlin.jvm.functions.Function0<Unit> provideCallbackIdentifier(String identifier) {
    return EmbeddedModule.INSTANCE.provideCallbackIdentifier(identifier);
  }
}
