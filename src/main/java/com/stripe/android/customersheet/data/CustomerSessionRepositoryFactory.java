/*
 * Supplies CustomerSessionRepository instances built from the package's SelmeNixDataSource
 * (customer and saved-selection reads), its SelmeNixSelectionApi (selection load and save) and a
 * CoroutineContext. get() pulls one value from each provider and passes them through newInstance
 * to the constructor. The factory itself keeps only the three providers, and with the empty
 * ScopeMetadata each get() returns a fresh repository.
 */
package com.stripe.android.customersheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata(value = "com.stripe.android.core.injection.IOContext")
@ScopeMetadata
public final class CustomerSessionRepositoryFactory implements Factory<CustomerSessionRepository> {
  public final Provider<SelmeNixDataSource> selectionProvider;

  /**
   * Named tracksProvider but typed as SelmeNixSelectionApi; the type, not the name, decides which
   * binding fills it.
   */
  public final Provider<SelmeNixSelectionApi> tracksProvider;

  public final Provider<CoroutineContext> dispatcherProvider;

  public CustomerSessionRepositoryFactory(Provider<SelmeNixDataSource> selectionProvider,
      Provider<SelmeNixSelectionApi> tracksProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    this.selectionProvider = selectionProvider;
    this.tracksProvider = tracksProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CustomerSessionRepositoryFactory create(
      Provider<SelmeNixDataSource> selectionProvider,
      Provider<SelmeNixSelectionApi> tracksProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    return new CustomerSessionRepositoryFactory(selectionProvider, tracksProvider, dispatcherProvider);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider and is otherwise identical to
   * create.
   */
  public static CustomerSessionRepositoryFactory createFromProviders(
      javax.inject.Provider<SelmeNixDataSource> selectionProvider,
      javax.inject.Provider<SelmeNixSelectionApi> tracksProvider,
      javax.inject.Provider<CoroutineContext> dispatcherProvider) {
    return new CustomerSessionRepositoryFactory(Providers.asDaggerProvider(selectionProvider), Providers.asDaggerProvider(tracksProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static CustomerSessionRepository newInstance(SelmeNixDataSource selectionProvider,
      SelmeNixSelectionApi tracksProvider, CoroutineContext dispatcherProvider) {
    return new CustomerSessionRepository(selectionProvider, tracksProvider, dispatcherProvider);
  }

  /**
   * Nothing is cached: each call asks all three providers again, so whether the dependencies are
   * shared across repositories depends on how those providers are bound.
   */
  @Override
  public CustomerSessionRepository get() {
    return newInstance(selectionProvider.get(), tracksProvider.get(), dispatcherProvider.get());
  }
}
