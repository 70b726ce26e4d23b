/*
 * Dagger factory that builds a LinkSingleton from a LinkSingletonComponent.Builder. Unlike
 * LinkConfigurationFactory, it resolves the builder provider inside get() and hands over the
 * builder itself. Nothing is cached, so each get() calls the constructor again, and the Singleton
 * ScopeMetadata only records the scope.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import injection.LinkSingletonComponent;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkSingletonFactory implements Factory<LinkSingleton> {
  public final Provider<LinkSingletonComponent.Builder> builderProvider;

  public LinkSingletonFactory(Provider<LinkSingletonComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public LinkSingleton get() {
    // The builder is fetched once per get() and passed in already resolved.
    return newInstance(builderProvider.get());
  }

  public static LinkSingletonFactory create(
      Provider<LinkSingletonComponent.Builder> builderProvider) {
    return new LinkSingletonFactory(builderProvider);
  }

  public static LinkSingletonFactory createProvided(
      javax.inject.Provider<LinkSingletonComponent.Builder> builderProvider) {
    return new LinkSingletonFactory(Providers.asDaggerProvider(builderProvider));
  }

  public static LinkSingleton newInstance(LinkSingletonComponent.Builder builder) {
    return new LinkSingleton(builder);
  }
}
