/*
 * Dagger factory that builds a b_2 from four injected providers. Each get() call resolves every
 * provider once and passes the four values, in a fixed order, to the static d, which calls the b_2
 * constructor, so each call yields a new b_2. The static a and b create the factory itself, and b
 * first adapts plain javax.inject providers.
 */
package com.stripe.android.link.confirmation;

import com.stripe.android.link.c1_2;
import com.stripe.android.link.y0_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class c_2 implements dagger.internal.Factory<b_2> {
  public final dagger.internal.Provider<j_2> a;

  public final dagger.internal.Provider<com.stripe.android.link.account.g_2> b;

  public final dagger.internal.Provider<y0_2> c;

  public final dagger.internal.Provider<c1_2> d;

  public c_2(dagger.internal.Provider<j_2> serviceProvider,
      dagger.internal.Provider<com.stripe.android.link.account.g_2> accountManagerProvider,
      dagger.internal.Provider<y0_2> linkStoreProvider, dagger.internal.Provider<c1_2> repositoryProvider) {
    this.a = serviceProvider;
    this.b = accountManagerProvider;
    this.c = linkStoreProvider;
    this.d = repositoryProvider;
  }

  @Override
  public b_2 get() {
    // Here d(...) names the static method and d.get() the field; Java keeps methods and fields in
    // separate namespaces, so renaming either one needs care.
    return d(a.get(), b.get(), c.get(), d.get());
  }

  public static c_2 a(dagger.internal.Provider<j_2> serviceProvider,
      dagger.internal.Provider<com.stripe.android.link.account.g_2> accountManagerProvider,
      dagger.internal.Provider<y0_2> linkStoreProvider, dagger.internal.Provider<c1_2> repositoryProvider) {
    return new c_2(serviceProvider, accountManagerProvider, linkStoreProvider, repositoryProvider);
  }

  public static c_2 b(javax.inject.Provider<j_2> serviceProvider,
      javax.inject.Provider<com.stripe.android.link.account.g_2> accountManagerProvider,
      javax.inject.Provider<y0_2> linkStoreProvider, javax.inject.Provider<c1_2> repositoryProvider) {
    // Each javax.inject provider is wrapped with asDaggerProvider and passed on in the same order.
    return new c_2(dagger.internal.Providers.asDaggerProvider(serviceProvider), dagger.internal.Providers.asDaggerProvider(accountManagerProvider), dagger.internal.Providers.asDaggerProvider(linkStoreProvider), dagger.internal.Providers.asDaggerProvider(repositoryProvider));
  }

  public static b_2 d(j_2 service,
      com.stripe.android.link.account.g_2 accountManager, y0_2 linkStore,
      c1_2 repository) {
    return new b_2(service, accountManager, linkStore, repository);
  }
}
