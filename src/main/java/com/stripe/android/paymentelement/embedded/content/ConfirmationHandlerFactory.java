/*
 * Dagger factory for the ConfirmationHandler binding. get() reads a ConfirmationHandler.Builder
 * and a CoroutineScope from its two providers and hands them to provideConfirmationHandler, which
 * delegates creation to EmbeddedModule.module. The metadata records that the binding is
 * Singleton-scoped and that the scope input carries the ViewModelScope qualifier.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@ScopeMetadata("javax.inject.Singleton")
public final class ConfirmationHandlerFactory implements Factory<ConfirmationHandler> {
  public final Provider<ConfirmationHandler.Builder> builderProvider;

  /**
   * Supplies a CoroutineScope, not a dispatcher, despite the field name.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  public ConfirmationHandlerFactory(Provider<ConfirmationHandler.Builder> builderProvider,
                                    Provider<CoroutineScope> dispatcherProvider) {
    this.builderProvider = builderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConfirmationHandlerFactory create(Provider<ConfirmationHandler.Builder> builderProvider,
                                                  Provider<CoroutineScope> dispatcherProvider) {
    return new ConfirmationHandlerFactory(builderProvider, dispatcherProvider);
  }

  /**
   * Wraps each plain javax.inject provider with Providers.asDaggerProvider, so this route builds
   * the same factory as create.
   */
  public static ConfirmationHandlerFactory createFromProvider(
      javax.inject.Provider<ConfirmationHandler.Builder> builderProvider,
      javax.inject.Provider<CoroutineScope> dispatcherProvider) {
    return new ConfirmationHandlerFactory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ConfirmationHandler provideConfirmationHandler(ConfirmationHandler.Builder builder,
                                                               CoroutineScope dispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.module.createConfirmationHandler(builder, dispatcher));
  }

  @Override
  public ConfirmationHandler get() {
    // Keeps no instance of its own; every call re-reads both providers and asks the module again.
    return provideConfirmationHandler(builderProvider.get(), dispatcherProvider.get());
  }
}
