/*
 * Dagger factory that builds an EmbeddedContentCoordinator from a ConfirmationHandler and the
 * ViewModelScope-qualified CoroutineScope. Both providers are resolved inside get() and passed to
 * newInstance, which calls the constructor directly. The Singleton scope metadata lets the
 * component cache one coordinator. This class itself creates a new coordinator on each get().
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class EmbeddedContentCoordinatorFactory implements Factory<EmbeddedContentCoordinator> {
  public final Provider<ConfirmationHandler> confirmationProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public EmbeddedContentCoordinatorFactory(Provider<ConfirmationHandler> confirmationProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.confirmationProvider = confirmationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EmbeddedContentCoordinator get() {
    // Java evaluates arguments left to right, so the confirmation handler is resolved before the
    // scope.
    return newInstance(confirmationProvider.get(), scopeProvider.get());
  }

  public static EmbeddedContentCoordinatorFactory create(
      Provider<ConfirmationHandler> confirmationProvider, Provider<CoroutineScope> scopeProvider) {
    return new EmbeddedContentCoordinatorFactory(confirmationProvider, scopeProvider);
  }

  /**
   * Each javax provider is adapted separately, and the parameter order matches the constructor.
   */
  public static EmbeddedContentCoordinatorFactory createFromJavaxProvider(
      javax.inject.Provider<ConfirmationHandler> confirmationProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new EmbeddedContentCoordinatorFactory(Providers.asDaggerProvider(confirmationProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static EmbeddedContentCoordinator newInstance(ConfirmationHandler confirmationHandler,
      CoroutineScope scope) {
    return new EmbeddedContentCoordinator(confirmationHandler, scope);
  }
}
