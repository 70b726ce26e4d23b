package com.stripe.android.link.confirmation;

import com.stripe.android.link.u_2;

import mr.g1_2;

/**
 * Each get() builds a new f_2. The class holds only the four providers, which are set once in the
 * constructor.
 */
@bu.e_2
@bu.w_2
@bu.x_2
public final class h_2 implements bu.h_2<f_2> {
  public final bu.t_2<u_2> a;

  public final bu.t_2<xp.e_2> b;

  /**
   * Written fully qualified because this package has its own c_2, which would otherwise be used
   * here.
   */
  public final bu.t_2<com.stripe.android.paymentelement.confirmation.c_2> c;

  public final bu.t_2<g1_2> d;

  public h_2(bu.t_2<u_2> argsProvider,
      bu.t_2<xp.e_2> paymentServiceProvider,
      bu.t_2<com.stripe.android.paymentelement.confirmation.c_2> confirmationFactoryProvider,
      bu.t_2<g1_2> repositoryProvider) {
    this.a = argsProvider;
    this.b = paymentServiceProvider;
    this.c = confirmationFactoryProvider;
    this.d = repositoryProvider;
  }

  @Override
  public f_2 get() {
    // Providers are resolved in field order and passed by position to d, which passes them on in
    // the same order to f_2.
    return d(a.get(), b.get(), c.get(), d.get());
  }

  public static h_2 a(bu.t_2<u_2> argsProvider,
      bu.t_2<xp.e_2> paymentServiceProvider,
      bu.t_2<com.stripe.android.paymentelement.confirmation.c_2> confirmationFactoryProvider,
      bu.t_2<g1_2> repositoryProvider) {
    return new h_2(argsProvider, paymentServiceProvider, confirmationFactoryProvider, repositoryProvider);
  }

  public static h_2 b(hu.c_2<u_2> argsProvider,
      hu.c_2<xp.e_2> paymentServiceProvider,
      hu.c_2<com.stripe.android.paymentelement.confirmation.c_2> confirmationFactoryProvider,
      hu.c_2<g1_2> repositoryProvider) {
    return new h_2(bu.v_2.a(argsProvider), bu.v_2.a(paymentServiceProvider), bu.v_2.a(confirmationFactoryProvider), bu.v_2.a(repositoryProvider));
  }

  public static f_2 d(u_2 args,
      xp.e_2 paymentService, com.stripe.android.paymentelement.confirmation.c_2 confirmationFactory,
      g1_2 repository) {
    return new f_2(args, paymentService, confirmationFactory, repository);
  }
}
