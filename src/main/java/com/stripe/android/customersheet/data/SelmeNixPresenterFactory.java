/*
 * Builds the Singleton-scoped CommentItem binding from six providers: a ConfirmationRepository, a
 * String to FormattedValue function, an Editor, an i_2, a Long-returning Function0 and a
 * CoroutineContext. get() reads each provider once in constructor order and passes the values
 * through newInstance to the CommentItem constructor. The factory caches nothing itself, so
 * single-instance behaviour for the Singleton scope is left to the code holding the factory.
 */
package com.stripe.android.customersheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.customersheet.CustomerSheetTypes.Editor;
import com.stripe.android.paymentsheet.FormattedValue;
import com.stripe.android.paymentsheet.repositories.ConfirmationRepository;

import es.i_2;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
@QualifierMetadata(value = "com.stripe.android.core.injection.IOContext")
@ScopeMetadata(value = "javax.inject.Singleton")
public final class SelmeNixPresenterFactory implements Factory<CommentItem> {
  public final Provider<ConfirmationRepository> accountProvider;

  /**
   * Matched on the full generic type Function1<String, FormattedValue>; the function is handed
   * over without being invoked, so nothing here calls it.
   */
  public final Provider<Function1<String, FormattedValue>> validatorProvider;

  public final Provider<Editor> dataSourceProvider;

  public final Provider<i_2> interactorProvider;

  /**
   * Holds a Function0<Long>, a no-argument function returning Long; this factory passes on the
   * function itself and never calls it, so no Long is read at construction time.
   */
  public final Provider<Function0<Long>> listenerProvider;

  public final Provider<CoroutineContext> dispatcherProvider;

  /**
   * All six providers are stored as given. The field names do not match the types they supply
   * (dataSourceProvider gives an Editor, interactorProvider an i_2), so rely on the types when
   * rewiring.
   */
  public SelmeNixPresenterFactory(Provider<ConfirmationRepository> accountProvider,
      Provider<Function1<String, FormattedValue>> validatorProvider,
      Provider<Editor> dataSourceProvider, Provider<i_2> interactorProvider,
      Provider<Function0<Long>> listenerProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    this.accountProvider = accountProvider;
    this.validatorProvider = validatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SelmeNixPresenterFactory create(
      Provider<ConfirmationRepository> accountProvider,
      Provider<Function1<String, FormattedValue>> validatorProvider,
      Provider<Editor> dataSourceProvider, Provider<i_2> interactorProvider,
      Provider<Function0<Long>> listenerProvider, Provider<CoroutineContext> dispatcherProvider) {
    return new SelmeNixPresenterFactory(accountProvider, validatorProvider, dataSourceProvider, interactorProvider, listenerProvider, dispatcherProvider);
  }

  public static SelmeNixPresenterFactory createFromProviders(
      javax.inject.Provider<ConfirmationRepository> accountProvider,
      javax.inject.Provider<Function1<String, FormattedValue>> validatorProvider,
      javax.inject.Provider<Editor> dataSourceProvider, javax.inject.Provider<i_2> interactorProvider,
      javax.inject.Provider<Function0<Long>> listenerProvider,
      javax.inject.Provider<CoroutineContext> dispatcherProvider) {
    return new SelmeNixPresenterFactory(Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(validatorProvider), Providers.asDaggerProvider(dataSourceProvider), Providers.asDaggerProvider(interactorProvider), Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static CommentItem newInstance(ConfirmationRepository accountProvider,
      Function1<String, FormattedValue> validatorProvider, Editor dataSourceProvider,
      i_2 interactorProvider, Function0<Long> listenerProvider,
      CoroutineContext dispatcherProvider) {
    return new CommentItem(accountProvider, validatorProvider, dataSourceProvider, interactorProvider, listenerProvider, dispatcherProvider);
  }

  /**
   * A new CommentItem is constructed on each call; if any provider throws, the later providers are
   * not queried and nothing is built.
   */
  @Override
  public CommentItem get() {
    return newInstance(accountProvider.get(), validatorProvider.get(), dataSourceProvider.get(), interactorProvider.get(), listenerProvider.get(), dispatcherProvider.get());
  }
}
