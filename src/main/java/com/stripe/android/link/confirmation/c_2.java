package com.stripe.android.link.confirmation;

import com.stripe.android.link.c1_2;
import com.stripe.android.link.y0_2;

/**
 * Each get() call builds a new b_2 from freshly resolved providers, and nothing is cached here.
 */
@bu.e_2
@bu.w_2
@bu.x_2
public final class c_2 implements bu.h_2<b_2> {
  public final bu.t_2<j_2> a;

  public final bu.t_2<com.stripe.android.link.account.g_2> b;

  public final bu.t_2<y0_2> c;

  public final bu.t_2<c1_2> d;

  public c_2(bu.t_2<j_2> serviceProvider,
      bu.t_2<com.stripe.android.link.account.g_2> accountManagerProvider,
      bu.t_2<y0_2> linkStoreProvider, bu.t_2<c1_2> repositoryProvider) {
    this.a = serviceProvider;
    this.b = accountManagerProvider;
    this.c = linkStoreProvider;
    this.d = repositoryProvider;
  }

  @Override
  public b_2 get() {
    // Providers are resolved in field order a, b, c, d and passed by position, so this order must
    // match the parameters of d.
    return d(a.get(), b.get(), c.get(), d.get());
  }

  public static c_2 a(bu.t_2<j_2> serviceProvider,
      bu.t_2<com.stripe.android.link.account.g_2> accountManagerProvider,
      bu.t_2<y0_2> linkStoreProvider, bu.t_2<c1_2> repositoryProvider) {
    return new c_2(serviceProvider, accountManagerProvider, linkStoreProvider, repositoryProvider);
  }

  public static c_2 b(hu.c_2<j_2> serviceProvider,
      hu.c_2<com.stripe.android.link.account.g_2> accountManagerProvider,
      hu.c_2<y0_2> linkStoreProvider, hu.c_2<c1_2> repositoryProvider) {
    // Same as a, after adapting each hu.c_2 through bu.v_2.a.
    return new c_2(bu.v_2.a(serviceProvider), bu.v_2.a(accountManagerProvider), bu.v_2.a(linkStoreProvider), bu.v_2.a(repositoryProvider));
  }

  public static b_2 d(j_2 service,
      com.stripe.android.link.account.g_2 accountManager, y0_2 linkStore,
      c1_2 repository) {
    return new b_2(service, accountManager, linkStore, repository);
  }
}
