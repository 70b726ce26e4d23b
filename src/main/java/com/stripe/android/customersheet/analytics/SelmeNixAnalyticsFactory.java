/*
 * Builds SelmeNixAnalytics objects for the dependency graph from three providers, one for each
 * constructor argument of SelmeNixAnalytics. The factory is made through create, or through
 * createFromProviders when the caller holds javax.inject providers. get() then asks each provider
 * for a value and passes the values to newInstance, which only calls the constructor. The three
 * final provider fields are the only state the factory keeps.
 */
package com.stripe.android.customersheet.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.core.networking.ConnectionClient;
import com.stripe.android.core.networking.RequestExecutor;

import kotlin.coroutines.CoroutineContext;

/**
 * Unscoped, so every get() builds a new SelmeNixAnalytics and nothing is reused between
 * calls. The CoroutineContext argument is the one bound under the IOContext qualifier named above.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata(value = "com.stripe.android.core.injection.IOContext")
public final class SelmeNixAnalyticsFactory implements Factory<SelmeNixAnalytics> {
  public final Provider<ConnectionClient> ioProvider;

  public final Provider<RequestExecutor> requestExecutorProvider;

  public final Provider<CoroutineContext> callbackProvider;

  public SelmeNixAnalyticsFactory(Provider<ConnectionClient> ioProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<CoroutineContext> callbackProvider) {
    this.ioProvider = ioProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.callbackProvider = callbackProvider;
  }

  public static SelmeNixAnalyticsFactory create(Provider<ConnectionClient> ioProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<CoroutineContext> callbackProvider) {
    return new SelmeNixAnalyticsFactory(ioProvider, requestExecutorProvider, callbackProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so the factory stores only
   * Dagger Provider types; the resulting factory behaves the same as one built by create.
   */
  public static SelmeNixAnalyticsFactory createFromProviders(
      javax.inject.Provider<ConnectionClient> ioProvider,
      javax.inject.Provider<RequestExecutor> requestExecutorProvider,
      javax.inject.Provider<CoroutineContext> callbackProvider) {
    return new SelmeNixAnalyticsFactory(Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(requestExecutorProvider), Providers.asDaggerProvider(callbackProvider));
  }

  public static SelmeNixAnalytics newInstance(ConnectionClient ioProvider,
      RequestExecutor requestExecutorProvider, CoroutineContext callbackProvider) {
    return new SelmeNixAnalytics(ioProvider, requestExecutorProvider, callbackProvider);
  }

  /**
   * Java evaluates the three get() calls left to right, in constructor order, so if one provider
   * throws, the later ones are never asked and no SelmeNixAnalytics is built.
   */
  @Override
  public SelmeNixAnalytics get() {
    return newInstance(ioProvider.get(), requestExecutorProvider.get(), callbackProvider.get());
  }
}
