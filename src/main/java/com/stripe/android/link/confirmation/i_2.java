package com.stripe.android.link.confirmation;

import com.stripe.android.link.u_2;

import mr.g1_2;

/**
 * Builds the nested f_2.a_2 rather than f_2, from three providers, and each get() returns a new
 * instance.
 */
@bu.e_2
@bu.w_2
@bu.x_2
public final class i_2 implements bu.h_2<f_2.a_2> {
  public final bu.t_2<u_2> a;

  public final bu.t_2<g1_2> b;

  public final bu.t_2<xp.e_2> c;

  public i_2(bu.t_2<u_2> contextProvider,
      bu.t_2<g1_2> repositoryProvider, bu.t_2<xp.e_2> analyticsProvider) {
    this.a = contextProvider;
    this.b = repositoryProvider;
    this.c = analyticsProvider;
  }

  @Override
  public f_2.a_2 get() {
    // The order a, b, c must match the parameters of d.
    return d(a.get(), b.get(), c.get());
  }

  public static i_2 a(bu.t_2<u_2> contextProvider,
      bu.t_2<g1_2> repositoryProvider, bu.t_2<xp.e_2> analyticsProvider) {
    return new i_2(contextProvider, repositoryProvider, analyticsProvider);
  }

  public static i_2 b(hu.c_2<u_2> contextProvider,
      hu.c_2<g1_2> repositoryProvider, hu.c_2<xp.e_2> analyticsProvider) {
    return new i_2(bu.v_2.a(contextProvider), bu.v_2.a(repositoryProvider), bu.v_2.a(analyticsProvider));
  }

  public static f_2.a_2 d(u_2 context, g1_2 repository,
      xp.e_2 analytics) {
    return new f_2.a_2(context, repository, analytics);
  }
}
