/*
 * Dagger factory for LinkPaymentSheet, built from a request options holder, the PaymentSheetState
 * and a LinkRegistryModule.Registry. get() resolves the three providers in that order and passes
 * them to newInstance, which just calls the constructor. The ScopeMetadata is empty and nothing is
 * cached, so every get() yields a new sheet object.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.paymentsheet.state.PaymentSheetState;

import core.RequestOptionsHolder;

import registry.LinkRegistryModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkPaymentSheetFactory implements Factory<LinkPaymentSheet> {
  public final Provider<RequestOptionsHolder> dependencyProvider;

  public final Provider<PaymentSheetState> paymentSheetStateProvider;

  public final Provider<LinkRegistryModule.Registry> presenterProvider;

  public LinkPaymentSheetFactory(Provider<RequestOptionsHolder> dependencyProvider,
      Provider<PaymentSheetState> paymentSheetStateProvider,
      Provider<LinkRegistryModule.Registry> presenterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.paymentSheetStateProvider = paymentSheetStateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LinkPaymentSheet get() {
    // Resolution happens on every call, so the PaymentSheetState used is whatever its provider
    // returns at that call, not at factory construction.
    return newInstance(dependencyProvider.get(), paymentSheetStateProvider.get(), presenterProvider.get());
  }

  public static LinkPaymentSheetFactory create(Provider<RequestOptionsHolder> dependencyProvider,
      Provider<PaymentSheetState> paymentSheetStateProvider,
      Provider<LinkRegistryModule.Registry> presenterProvider) {
    return new LinkPaymentSheetFactory(dependencyProvider, paymentSheetStateProvider, presenterProvider);
  }

  public static LinkPaymentSheetFactory createProvided(
      javax.inject.Provider<RequestOptionsHolder> dependencyProvider,
      javax.inject.Provider<PaymentSheetState> paymentSheetStateProvider,
      javax.inject.Provider<LinkRegistryModule.Registry> presenterProvider) {
    // Adapts the javax.inject providers with asDaggerProvider; otherwise it is identical to
    // create.
    return new LinkPaymentSheetFactory(Providers.asDaggerProvider(dependencyProvider), Providers.asDaggerProvider(paymentSheetStateProvider), Providers.asDaggerProvider(presenterProvider));
  }

  /**
   * The parameter names differ from the field names; position alone decides which value goes
   * where: holder, then state, then registry.
   */
  public static LinkPaymentSheet newInstance(RequestOptionsHolder dependency,
      PaymentSheetState paymentSheetState, LinkRegistryModule.Registry presenter) {
    return new LinkPaymentSheet(dependency, paymentSheetState, presenter);
  }
}
