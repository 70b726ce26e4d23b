/*
 * Dagger factory for LinkConfiguration, recorded with Singleton scope. get() resolves the
 * application, request options holder, session and account manager providers when it is called. It
 * forwards the LinkSingletonComponent builder provider unresolved, so the builder is obtained only
 * when LinkConfiguration itself asks for it. create and createProvided differ only in the provider
 * type they accept, and newInstance is the single place that calls the LinkConfiguration
 * constructor.
 */
package com.stripe.android.link;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.account.LinkAccountManager;

import injection.LinkSingletonComponent;

import core.RequestOptionsHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkConfigurationFactory implements Factory<LinkConfiguration> {
  public final Provider<Application> applicationProvider;

  public final Provider<RequestOptionsHolder> requestOptionsProvider;

  public final Provider<LinkSession> sessionProvider;

  public final Provider<LinkAccountManager> accountManagerProvider;

  /**
   * This is the only provider that is carried all the way into LinkConfiguration as a provider.
   * Its get() may run at any later time, once, many times or never, depending on that class.
   */
  public final Provider<LinkSingletonComponent.Builder> builderProvider;

  public LinkConfigurationFactory(Provider<Application> applicationProvider,
      Provider<RequestOptionsHolder> requestOptionsProvider,
      Provider<LinkSession> sessionProvider, Provider<LinkAccountManager> accountManagerProvider,
      Provider<LinkSingletonComponent.Builder> builderProvider) {
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
    this.sessionProvider = sessionProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public LinkConfiguration get() {
    // The builder is handed over as a provider, not resolved here.
    return newInstance(applicationProvider.get(), requestOptionsProvider.get(), sessionProvider.get(), accountManagerProvider.get(), builderProvider);
  }

  public static LinkConfigurationFactory create(Provider<Application> applicationProvider,
      Provider<RequestOptionsHolder> requestOptionsProvider,
      Provider<LinkSession> sessionProvider, Provider<LinkAccountManager> accountManagerProvider,
      Provider<LinkSingletonComponent.Builder> builderProvider) {
    return new LinkConfigurationFactory(applicationProvider, requestOptionsProvider, sessionProvider, accountManagerProvider, builderProvider);
  }

  public static LinkConfigurationFactory createProvided(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RequestOptionsHolder> requestOptionsProvider,
      javax.inject.Provider<LinkSession> sessionProvider,
      javax.inject.Provider<LinkAccountManager> accountManagerProvider,
      javax.inject.Provider<LinkSingletonComponent.Builder> builderProvider) {
    // asDaggerProvider adapts each javax.inject provider. The builder provider is wrapped too, and
    // get() later passes that wrapped object out unchanged.
    return new LinkConfigurationFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(requestOptionsProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(accountManagerProvider), Providers.asDaggerProvider(builderProvider));
  }

  /**
   * Takes the builder as a javax.inject.Provider, so get() can pass its dagger.internal.Provider
   * field straight in; this compiles only because that type is assignable to
   * javax.inject.Provider.
   */
  public static LinkConfiguration newInstance(Application application,
      RequestOptionsHolder requestOptions, LinkSession session, LinkAccountManager accountManager,
      javax.inject.Provider<LinkSingletonComponent.Builder> builderProvider) {
    return new LinkConfiguration(application, requestOptions, session, accountManager, builderProvider);
  }
}
