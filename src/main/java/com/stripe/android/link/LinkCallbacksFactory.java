/*
 * Dagger factory for the LinkController binding. It resolves four providers (an analytics
 * component builder, a String identifier, an activity contract and an account holder) and passes
 * the values to the LinkController constructor through newInstance. The metadata records a
 * Singleton scope and the PaymentElementCallbackIdentifier qualifier. The factory holds no
 * instance of its own, so get() always constructs a new LinkController.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.account.LinkAccountHolder;

import link.injection.LinkAnalyticsComponent;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class LinkCallbacksFactory implements Factory<LinkController> {
  public final Provider<LinkAnalyticsComponent.Builder> argsProvider;

  public final Provider<String> identifierProvider;

  public final Provider<LinkActivityContract> contractProvider;

  public final Provider<LinkAccountHolder> accountManagerProvider;

  public LinkCallbacksFactory(Provider<LinkAnalyticsComponent.Builder> argsProvider,
      Provider<String> identifierProvider, Provider<LinkActivityContract> contractProvider,
      Provider<LinkAccountHolder> accountManagerProvider) {
    this.argsProvider = argsProvider;
    this.identifierProvider = identifierProvider;
    this.contractProvider = contractProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LinkController get() {
    // Providers are resolved left to right in constructor order. If any of them throws, the
    // exception propagates before LinkController is built, and the providers before it will
    // already have run.
    return newInstance(argsProvider.get(), identifierProvider.get(), contractProvider.get(), accountManagerProvider.get());
  }

  public static LinkCallbacksFactory create(Provider<LinkAnalyticsComponent.Builder> argsProvider,
      Provider<String> identifierProvider, Provider<LinkActivityContract> contractProvider,
      Provider<LinkAccountHolder> accountManagerProvider) {
    return new LinkCallbacksFactory(argsProvider, identifierProvider, contractProvider, accountManagerProvider);
  }

  public static LinkCallbacksFactory createProvided(
      javax.inject.Provider<LinkAnalyticsComponent.Builder> argsProvider,
      javax.inject.Provider<String> identifierProvider,
      javax.inject.Provider<LinkActivityContract> contractProvider,
      javax.inject.Provider<LinkAccountHolder> accountManagerProvider) {
    // Wraps each javax.inject provider with asDaggerProvider, so the same constructor serves both
    // provider types.
    return new LinkCallbacksFactory(Providers.asDaggerProvider(argsProvider), Providers.asDaggerProvider(identifierProvider), Providers.asDaggerProvider(contractProvider), Providers.asDaggerProvider(accountManagerProvider));
  }

  /**
   * Because it is static, it can build a controller from values that are already resolved, without
   * any factory instance.
   */
  public static LinkController newInstance(LinkAnalyticsComponent.Builder args, String identifier,
      LinkActivityContract contract, LinkAccountHolder accountManager) {
    return new LinkController(args, identifier, contract, accountManager);
  }
}
