/*
 * Dagger factory for WebLinkActivityContract, built from a Browser and a Logger. get() resolves
 * both providers in that order and forwards them through newInstance to the constructor. The scope
 * metadata is empty and no instance is cached, so each get() produces a new contract.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.networking.Browser;

import logging.Logger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebLinkActivityContractFactory implements Factory<WebLinkActivityContract> {
  public final Provider<Browser> browserProvider;

  /**
   * Provides a Logger, which newInstance receives under the parameter name
   * analyticsRequestExecutor; only position and type matter.
   */
  public final Provider<Logger> analyticsProvider;

  public WebLinkActivityContractFactory(Provider<Browser> browserProvider,
      Provider<Logger> analyticsProvider) {
    this.browserProvider = browserProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebLinkActivityContract get() {
    return newInstance(browserProvider.get(), analyticsProvider.get());
  }

  public static WebLinkActivityContractFactory create(Provider<Browser> browserProvider,
      Provider<Logger> analyticsProvider) {
    return new WebLinkActivityContractFactory(browserProvider, analyticsProvider);
  }

  public static WebLinkActivityContractFactory createProvided(
      javax.inject.Provider<Browser> browserProvider, javax.inject.Provider<Logger> analyticsProvider) {
    // Wraps both javax.inject providers with asDaggerProvider.
    return new WebLinkActivityContractFactory(Providers.asDaggerProvider(browserProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static WebLinkActivityContract newInstance(Browser browser, Logger analyticsRequestExecutor) {
    return new WebLinkActivityContract(browser, analyticsRequestExecutor);
  }
}
