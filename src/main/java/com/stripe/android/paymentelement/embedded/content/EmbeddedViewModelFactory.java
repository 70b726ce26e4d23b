/*
 * Dagger factory that builds EmbeddedViewModel by direct construction from a PaymentSheetLoader, a
 * ViewModelStoreOwner, a SavedStateHolder, an EventReporter, a result callback and an enabled
 * check. get() resolves every input except the result callback, whose provider is passed through
 * unresolved. The qualifier metadata records that at least one input carries a Named qualifier,
 * and the binding itself is unscoped.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.state.PaymentSheetLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class EmbeddedViewModelFactory implements Factory<EmbeddedViewModel> {
  public final Provider<PaymentSheetLoader> paymentSheetLoaderProvider;

  /**
   * Holds a ViewModelStoreOwner, not a LifecycleOwner, despite the field name.
   */
  public final Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider;

  public final Provider<SavedStateHolder> storeProvider;

  public final Provider<EventReporter> eventReporterProvider;

  public final Provider<Function0<Unit>> resultCallbackProvider;

  /**
   * Resolving this yields a Boolean-returning function, not a Boolean, so the view model can call
   * it whenever it needs the current answer.
   */
  public final Provider<Function0<Boolean>> isEnabledProvider;

  public EmbeddedViewModelFactory(Provider<PaymentSheetLoader> paymentSheetLoader,
      Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider, Provider<SavedStateHolder> store,
      Provider<EventReporter> eventReporter,
      Provider<Function0<Unit>> resultCallbackProvider,
      Provider<Function0<Boolean>> isEnabledProvider) {
    this.paymentSheetLoaderProvider = paymentSheetLoader;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.storeProvider = store;
    this.eventReporterProvider = eventReporter;
    this.resultCallbackProvider = resultCallbackProvider;
    this.isEnabledProvider = isEnabledProvider;
  }

  public static EmbeddedViewModelFactory create(Provider<PaymentSheetLoader> paymentSheetLoader,
      Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider, Provider<SavedStateHolder> store,
      Provider<EventReporter> eventReporter,
      Provider<Function0<Unit>> resultCallbackProvider,
      Provider<Function0<Boolean>> isEnabledProvider) {
    return new EmbeddedViewModelFactory(paymentSheetLoader, lifecycleOwnerProvider, store, eventReporter, resultCallbackProvider, isEnabledProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; the result behaves the same
   * as a factory built by create.
   */
  public static EmbeddedViewModelFactory createFromProvider(
      javax.inject.Provider<PaymentSheetLoader> paymentSheetLoader,
      javax.inject.Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider,
      javax.inject.Provider<SavedStateHolder> store,
      javax.inject.Provider<EventReporter> eventReporter,
      javax.inject.Provider<Function0<Unit>> resultCallbackProvider,
      javax.inject.Provider<Function0<Boolean>> isEnabledProvider) {
    return new EmbeddedViewModelFactory(Providers.asDaggerProvider(paymentSheetLoader), Providers.asDaggerProvider(lifecycleOwnerProvider), Providers.asDaggerProvider(store), Providers.asDaggerProvider(eventReporter), Providers.asDaggerProvider(resultCallbackProvider), Providers.asDaggerProvider(isEnabledProvider));
  }

  /**
   * Despite the name provideViewModelFactory, this returns the view model itself, built with new.
   * The callback arrives as a javax.inject.Provider, which Dagger's provider field satisfies by
   * subtyping.
   */
  public static EmbeddedViewModel provideViewModelFactory(PaymentSheetLoader paymentSheetLoader,
      androidx.lifecycle.ViewModelStoreOwner lifecycleOwner, SavedStateHolder store, EventReporter eventReporter,
      javax.inject.Provider<Function0<Unit>> resultCallbackProvider, Function0<Boolean> isEnabledProvider) {
    return new EmbeddedViewModel(paymentSheetLoader, lifecycleOwner, store, eventReporter, resultCallbackProvider, isEnabledProvider);
  }

  @Override
  public EmbeddedViewModel get() {
    // Each call builds a new view model. Five providers are resolved now, with the enabled check
    // resolved only to its function and not to a value, while resultCallbackProvider is passed as
    // is.
    return provideViewModelFactory(paymentSheetLoaderProvider.get(), lifecycleOwnerProvider.get(), storeProvider.get(), eventReporterProvider.get(), resultCallbackProvider, isEnabledProvider.get());
  }
}
