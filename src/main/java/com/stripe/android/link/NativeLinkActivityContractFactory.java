/*
 * Dagger factory for NativeLinkActivityContract, built from a String identifier and an ApiRequest.
 * Its QualifierMetadata records PaymentElementCallbackIdentifier. get() resolves both providers
 * and calls the constructor through newInstance. The ScopeMetadata is empty and nothing is cached,
 * so each get() returns a new contract.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.networking.ApiRequest;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class NativeLinkActivityContractFactory implements Factory<NativeLinkActivityContract> {
  public final Provider<String> identifierProvider;

  public final Provider<ApiRequest> apiRequestProvider;

  public NativeLinkActivityContractFactory(Provider<String> identifierProvider,
      Provider<ApiRequest> apiRequestProvider) {
    this.identifierProvider = identifierProvider;
    this.apiRequestProvider = apiRequestProvider;
  }

  @Override
  public NativeLinkActivityContract get() {
    // The identifier is resolved before the ApiRequest, and both are read on every call.
    return newInstance(identifierProvider.get(), apiRequestProvider.get());
  }

  public static NativeLinkActivityContractFactory create(Provider<String> identifierProvider,
      Provider<ApiRequest> apiRequestProvider) {
    return new NativeLinkActivityContractFactory(identifierProvider, apiRequestProvider);
  }

  public static NativeLinkActivityContractFactory createProvided(
      javax.inject.Provider<String> identifierProvider, javax.inject.Provider<ApiRequest> apiRequestProvider) {
    return new NativeLinkActivityContractFactory(Providers.asDaggerProvider(identifierProvider), Providers.asDaggerProvider(apiRequestProvider));
  }

  /**
   * apiRequestU is passed unchanged as the second constructor argument.
   */
  public static NativeLinkActivityContract newInstance(String identifier, ApiRequest apiRequestU) {
    return new NativeLinkActivityContract(identifier, apiRequestU);
  }
}
