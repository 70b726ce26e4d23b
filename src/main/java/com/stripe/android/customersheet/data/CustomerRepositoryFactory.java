/*
 * Builds the Singleton-scoped CustomerRepository binding from four providers: a
 * ConfirmationRepository, a CustomerSheet, an i_2 and a CoroutineContext. get() reads each
 * provider once and hands the values to newInstance, which calls the CustomerRepository
 * constructor in the same order.
 */
package com.stripe.android.customersheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.customersheet.CustomerSheet;
import com.stripe.android.paymentsheet.repositories.ConfirmationRepository;

import es.i_2;

import kotlin.coroutines.CoroutineContext;

/**
 * This class does not enforce the Singleton scope recorded here, because get() constructs a new
 * CustomerRepository on each call; keeping one instance is left to the code that holds this
 * factory.
 */
@ScopeMetadata(value = "javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata(value = "com.stripe.android.core.injection.IOContext")
public final class CustomerRepositoryFactory implements Factory<CustomerRepository> {
  public final Provider<ConfirmationRepository> readiness;

  public final Provider<CustomerSheet> authenticationProvider;

  public final Provider<i_2> actionsProvider;

  public final Provider<CoroutineContext> listenerProvider;

  /**
   * Arguments are stored as given, without null checks, so a null provider fails only when get()
   * dereferences it.
   */
  public CustomerRepositoryFactory(Provider<ConfirmationRepository> readiness,
      Provider<CustomerSheet> authenticationProvider, Provider<i_2> actionsProvider,
      Provider<CoroutineContext> listenerProvider) {
    this.readiness = readiness;
    this.authenticationProvider = authenticationProvider;
    this.actionsProvider = actionsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static CustomerRepositoryFactory create(Provider<ConfirmationRepository> readiness,
      Provider<CustomerSheet> authenticationProvider, Provider<i_2> actionsProvider,
      Provider<CoroutineContext> listenerProvider) {
    return new CustomerRepositoryFactory(readiness, authenticationProvider, actionsProvider, listenerProvider);
  }

  public static CustomerRepositoryFactory createFromProviders(
      javax.inject.Provider<ConfirmationRepository> readiness,
      javax.inject.Provider<CustomerSheet> authenticationProvider,
      javax.inject.Provider<i_2> actionsProvider,
      javax.inject.Provider<CoroutineContext> listenerProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider before it is stored,
    // so both creation paths end with the same field types.
    return new CustomerRepositoryFactory(Providers.asDaggerProvider(readiness), Providers.asDaggerProvider(authenticationProvider), Providers.asDaggerProvider(actionsProvider), Providers.asDaggerProvider(listenerProvider));
  }

  public static CustomerRepository newInstance(ConfirmationRepository readiness,
      CustomerSheet authenticationProvider, i_2 actionsProvider,
      CoroutineContext listenerProvider) {
    return new CustomerRepository(readiness, authenticationProvider, actionsProvider, listenerProvider);
  }

  @Override
  public CustomerRepository get() {
    // Providers are queried left to right in constructor order on every call; a provider that
    // throws stops the build before the later providers run.
    return newInstance(readiness.get(), authenticationProvider.get(), actionsProvider.get(), listenerProvider.get());
  }
}
