/*
 * Produces CustomerPaymentMethodRepository from a SelmeNixDataSource, the paymentsheet
 * PaymentMethodRepository, an i_2 and a CoroutineContext. Despite the factory's name, it consumes
 * a PaymentMethodRepository rather than producing one. get() reads each of the four providers once
 * and forwards the values through newInstance to the constructor; nothing is cached, which matches
 * the empty ScopeMetadata.
 */
package com.stripe.android.customersheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.paymentsheet.repositories.PaymentMethodRepository;

import es.i_2;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata(value = "com.stripe.android.core.injection.IOContext")
@ScopeMetadata
public final class PaymentMethodRepositoryFactory implements Factory<CustomerPaymentMethodRepository> {
  public final Provider<SelmeNixDataSource> logProvider;

  /**
   * This is com.stripe.android.paymentsheet.repositories.PaymentMethodRepository, a different type
   * from the CustomerPaymentMethodRepository this factory returns.
   */
  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public final Provider<i_2> dataSourceProvider;

  public final Provider<CoroutineContext> scopeProvider;

  public PaymentMethodRepositoryFactory(Provider<SelmeNixDataSource> logProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<i_2> dataSourceProvider,
      Provider<CoroutineContext> scopeProvider) {
    this.logProvider = logProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  public static PaymentMethodRepositoryFactory create(Provider<SelmeNixDataSource> logProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<i_2> dataSourceProvider,
      Provider<CoroutineContext> scopeProvider) {
    return new PaymentMethodRepositoryFactory(logProvider, paymentMethodRepositoryProvider, dataSourceProvider, scopeProvider);
  }

  public static PaymentMethodRepositoryFactory createFromProviders(
      javax.inject.Provider<SelmeNixDataSource> logProvider,
      javax.inject.Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      javax.inject.Provider<i_2> dataSourceProvider,
      javax.inject.Provider<CoroutineContext> scopeProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider.
    return new PaymentMethodRepositoryFactory(Providers.asDaggerProvider(logProvider), Providers.asDaggerProvider(paymentMethodRepositoryProvider), Providers.asDaggerProvider(dataSourceProvider), Providers.asDaggerProvider(scopeProvider));
  }

  /**
   * Static, so a CustomerPaymentMethodRepository can be built directly from ready values without a
   * factory or providers; the argument order is the constructor's.
   */
  public static CustomerPaymentMethodRepository newInstance(SelmeNixDataSource logProvider,
      PaymentMethodRepository paymentMethodRepositoryProvider, i_2 dataSourceProvider,
      CoroutineContext scopeProvider) {
    return new CustomerPaymentMethodRepository(logProvider, paymentMethodRepositoryProvider, dataSourceProvider, scopeProvider);
  }

  @Override
  public CustomerPaymentMethodRepository get() {
    // Providers are queried left to right; if any one throws, no repository is created and the
    // remaining providers are not called.
    return newInstance(logProvider.get(), paymentMethodRepositoryProvider.get(), dataSourceProvider.get(), scopeProvider.get());
  }
}
