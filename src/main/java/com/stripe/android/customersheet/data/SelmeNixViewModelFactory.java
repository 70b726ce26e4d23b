/*
 * Builds SelmeNixViewModel from four providers: a SelmeNixDataSource, the paymentsheet
 * PaymentMethodRepository, a String to FormattedValue function and a CoroutineContext. get() reads
 * each provider once and forwards the values through newInstance to the view model constructor, so
 * each view model receives whatever instances those providers return at that moment. create takes
 * Dagger providers and createFromProviders adapts javax.inject ones; both yield the same factory.
 */
package com.stripe.android.customersheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.paymentsheet.FormattedValue;
import com.stripe.android.paymentsheet.repositories.PaymentMethodRepository;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Unscoped, so every get() creates a new SelmeNixViewModel. The formatter dependency is
 * matched on its full generic type, Function1<String, FormattedValue>. A function binding with
 * other type arguments does not satisfy it, even though both erase to Function1 at runtime.
 */
@DaggerGenerated
@QualifierMetadata(value = "com.stripe.android.core.injection.IOContext")
@ScopeMetadata
public final class SelmeNixViewModelFactory implements Factory<SelmeNixViewModel> {
  /**
   * Supplies the same SelmeNixDataSource type that CustomerSessionRepositoryFactory and
   * SelmeNixInteractorFactory consume; whether they share one instance depends on how that type is
   * bound.
   */
  public final Provider<SelmeNixDataSource> settingsHelpProvider;

  public final Provider<PaymentMethodRepository> managerProvider;

  public final Provider<Function1<String, FormattedValue>> formatterProvider;

  public final Provider<CoroutineContext> classifierProvider;

  /**
   * Providers are kept as given, with no null checks, and are not queried until get() runs.
   */
  public SelmeNixViewModelFactory(Provider<SelmeNixDataSource> settingsHelpProvider,
      Provider<PaymentMethodRepository> managerProvider,
      Provider<Function1<String, FormattedValue>> formatterProvider,
      Provider<CoroutineContext> classifierProvider) {
    this.settingsHelpProvider = settingsHelpProvider;
    this.managerProvider = managerProvider;
    this.formatterProvider = formatterProvider;
    this.classifierProvider = classifierProvider;
  }

  public static SelmeNixViewModelFactory create(
      Provider<SelmeNixDataSource> settingsHelpProvider,
      Provider<PaymentMethodRepository> managerProvider,
      Provider<Function1<String, FormattedValue>> formatterProvider,
      Provider<CoroutineContext> classifierProvider) {
    return new SelmeNixViewModelFactory(settingsHelpProvider, managerProvider, formatterProvider, classifierProvider);
  }

  public static SelmeNixViewModelFactory createFromProviders(
      javax.inject.Provider<SelmeNixDataSource> settingsHelpProvider,
      javax.inject.Provider<PaymentMethodRepository> managerProvider,
      javax.inject.Provider<Function1<String, FormattedValue>> formatterProvider,
      javax.inject.Provider<CoroutineContext> classifierProvider) {
    return new SelmeNixViewModelFactory(Providers.asDaggerProvider(settingsHelpProvider), Providers.asDaggerProvider(managerProvider), Providers.asDaggerProvider(formatterProvider), Providers.asDaggerProvider(classifierProvider));
  }

  /**
   * A static entry point that builds a view model from ready values without using providers; the
   * parameter order must follow the constructor.
   */
  public static SelmeNixViewModel newInstance(SelmeNixDataSource settingsHelpProvider,
      PaymentMethodRepository managerProvider,
      Function1<String, FormattedValue> formatterProvider,
      CoroutineContext classifierProvider) {
    return new SelmeNixViewModel(settingsHelpProvider, managerProvider, formatterProvider, classifierProvider);
  }

  /**
   * Providers are asked left to right, so a throwing provider stops construction before the later
   * ones run.
   */
  @Override
  public SelmeNixViewModel get() {
    return newInstance(settingsHelpProvider.get(), managerProvider.get(), formatterProvider.get(), classifierProvider.get());
  }
}
