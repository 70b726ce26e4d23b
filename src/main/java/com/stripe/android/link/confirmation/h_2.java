/*
 * Dagger factory that produces an f_2 from a u_2 args value, an xp.e_2, a confirmation c_2 from
 * the paymentelement package and an mr g1_2. At every get() call it asks each of the four
 * providers for a value and forwards them to the static d, which constructs a new f_2. The factory
 * is created through a from dagger providers, or through b from javax.inject providers, which are
 * wrapped first.
 */
package com.stripe.android.link.confirmation;

import com.stripe.android.link.u_2;

import mr.g1_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class h_2 implements dagger.internal.Factory<f_2> {
  public final dagger.internal.Provider<u_2> a;

  public final dagger.internal.Provider<xp.e_2> b;

  /**
   * Written fully qualified because this package has its own c_2, the factory for b_2, and the
   * simple name would resolve to that class instead.
   */
  public final dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.c_2> c;

  public final dagger.internal.Provider<g1_2> d;

  public h_2(dagger.internal.Provider<u_2> argsProvider,
      dagger.internal.Provider<xp.e_2> paymentServiceProvider,
      dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.c_2> confirmationFactoryProvider,
      dagger.internal.Provider<g1_2> repositoryProvider) {
    this.a = argsProvider;
    this.b = paymentServiceProvider;
    this.c = confirmationFactoryProvider;
    this.d = repositoryProvider;
  }

  @Override
  public f_2 get() {
    return d(a.get(), b.get(), c.get(), d.get());
  }

  public static h_2 a(dagger.internal.Provider<u_2> argsProvider,
      dagger.internal.Provider<xp.e_2> paymentServiceProvider,
      dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.c_2> confirmationFactoryProvider,
      dagger.internal.Provider<g1_2> repositoryProvider) {
    return new h_2(argsProvider, paymentServiceProvider, confirmationFactoryProvider, repositoryProvider);
  }

  public static h_2 b(javax.inject.Provider<u_2> argsProvider,
      javax.inject.Provider<xp.e_2> paymentServiceProvider,
      javax.inject.Provider<com.stripe.android.paymentelement.confirmation.c_2> confirmationFactoryProvider,
      javax.inject.Provider<g1_2> repositoryProvider) {
    return new h_2(dagger.internal.Providers.asDaggerProvider(argsProvider), dagger.internal.Providers.asDaggerProvider(paymentServiceProvider), dagger.internal.Providers.asDaggerProvider(confirmationFactoryProvider), dagger.internal.Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Arguments must stay in the f_2 constructor's order: args, payment service, confirmation
   * factory, repository.
   */
  public static f_2 d(u_2 args,
      xp.e_2 paymentService, com.stripe.android.paymentelement.confirmation.c_2 confirmationFactory,
      g1_2 repository) {
    return new f_2(args, paymentService, confirmationFactory, repository);
  }
}
