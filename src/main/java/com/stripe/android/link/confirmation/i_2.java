/*
 * Dagger factory for the nested type f_2.a_2, built from a u_2, an mr g1_2 and an xp.e_2. Every
 * get() reads the three providers and passes the values to the static d, which creates a new
 * f_2.a_2. The factory is built by a from dagger providers or by b from javax.inject providers.
 */
package com.stripe.android.link.confirmation;

import com.stripe.android.link.u_2;

import mr.g1_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class i_2 implements dagger.internal.Factory<f_2.a_2> {
  public final dagger.internal.Provider<u_2> a;

  public final dagger.internal.Provider<g1_2> b;

  public final dagger.internal.Provider<xp.e_2> c;

  public i_2(dagger.internal.Provider<u_2> contextProvider,
      dagger.internal.Provider<g1_2> repositoryProvider, dagger.internal.Provider<xp.e_2> analyticsProvider) {
    this.a = contextProvider;
    this.b = repositoryProvider;
    this.c = analyticsProvider;
  }

  @Override
  public f_2.a_2 get() {
    return d(a.get(), b.get(), c.get());
  }

  public static i_2 a(dagger.internal.Provider<u_2> contextProvider,
      dagger.internal.Provider<g1_2> repositoryProvider, dagger.internal.Provider<xp.e_2> analyticsProvider) {
    return new i_2(contextProvider, repositoryProvider, analyticsProvider);
  }

  public static i_2 b(javax.inject.Provider<u_2> contextProvider,
      javax.inject.Provider<g1_2> repositoryProvider, javax.inject.Provider<xp.e_2> analyticsProvider) {
    return new i_2(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(repositoryProvider), dagger.internal.Providers.asDaggerProvider(analyticsProvider));
  }

  public static f_2.a_2 d(u_2 context, g1_2 repository,
      xp.e_2 analytics) {
    // This constructor takes the u_2 first, then the g1_2, then the xp.e_2, which differs from
    // f_2's own constructor, where xp.e_2 comes second.
    return new f_2.a_2(context, repository, analytics);
  }
}
