/*
 * Dagger factory that builds a LinkActivityContract from a native contract, a web contract and a
 * registry. The constructor only stores the three providers. get() resolves them in that fixed
 * order and hands the results to newInstance, which just calls the constructor. Nothing is cached
 * and the ScopeMetadata is empty, so every get() builds a new contract.
 */
package com.stripe.android.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import registry.LinkRegistryModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkActivityContractFactory implements Factory<LinkActivityContract> {
  public final Provider<NativeLinkActivityContract> nativeContractProvider;

  public final Provider<WebLinkActivityContract> webContractProvider;

  public final Provider<LinkRegistryModule.Registry> registryProvider;

  public LinkActivityContractFactory(Provider<NativeLinkActivityContract> nativeContractProvider,
      Provider<WebLinkActivityContract> webContractProvider,
      Provider<LinkRegistryModule.Registry> registryProvider) {
    this.nativeContractProvider = nativeContractProvider;
    this.webContractProvider = webContractProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public LinkActivityContract get() {
    // Each provider's get() runs on every call, so the new contract receives whatever the bound
    // providers return at that moment.
    return newInstance(nativeContractProvider.get(), webContractProvider.get(), registryProvider.get());
  }

  public static LinkActivityContractFactory create(
      Provider<NativeLinkActivityContract> nativeContractProvider,
      Provider<WebLinkActivityContract> webContractProvider,
      Provider<LinkRegistryModule.Registry> registryProvider) {
    return new LinkActivityContractFactory(nativeContractProvider, webContractProvider, registryProvider);
  }

  public static LinkActivityContractFactory createProvided(
      javax.inject.Provider<NativeLinkActivityContract> nativeContractProvider,
      javax.inject.Provider<WebLinkActivityContract> webContractProvider,
      javax.inject.Provider<LinkRegistryModule.Registry> registryProvider) {
    // asDaggerProvider adapts each javax.inject provider to the dagger.internal.Provider type that
    // the constructor accepts.
    return new LinkActivityContractFactory(Providers.asDaggerProvider(nativeContractProvider), Providers.asDaggerProvider(webContractProvider), Providers.asDaggerProvider(registryProvider));
  }

  public static LinkActivityContract newInstance(NativeLinkActivityContract nativeContract,
      WebLinkActivityContract webContract, LinkRegistryModule.Registry registry) {
    return new LinkActivityContract(nativeContract, webContract, registry);
  }
}
