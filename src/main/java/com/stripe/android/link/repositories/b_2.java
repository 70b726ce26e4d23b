package com.stripe.android.link.repositories;

import android.app.Application;

import com.stripe.android.networking.c1_2;
import com.stripe.android.networking.i_2;

import java.util.Locale;

import tu.j_2;

/**
 * Each get() builds a new a_2 from nine providers. The fields are set once and never reassigned.
 */
@bu.e_2
@bu.w_2({"javax.inject.Named", "com.stripe.android.core.injection.IOContext"})
@bu.x_2
public final class b_2 implements bu.h_2<a_2> {
  public final bu.t_2<Application> a;

  public final bu.t_2<i_2> b;

  // c and d share the type gv.a_2<String>, so swapping them anywhere in this class still compiles.
  // Keep their positions aligned.
  public final bu.t_2<gv.a_2<String>> c;

  public final bu.t_2<gv.a_2<String>> d;

  public final bu.t_2<c1_2> e;

  public final bu.t_2<com.stripe.android.repository.a_2> f;

  public final bu.t_2<j_2> g;

  public final bu.t_2<Locale> h;

  public final bu.t_2<es.i_2> i;

  public b_2(bu.t_2<Application> applicationProvider,
      bu.t_2<i_2> networkClientProvider,
      bu.t_2<gv.a_2<String>> publishableKeyProvider,
      bu.t_2<gv.a_2<String>> stripeAccountIdProvider,
      bu.t_2<c1_2> requestExecutorProvider,
      bu.t_2<com.stripe.android.repository.a_2> cacheRepositoryProvider,
      bu.t_2<j_2> ioContextProvider, bu.t_2<Locale> localeProvider,
      bu.t_2<es.i_2> clockProvider) {
    this.a = applicationProvider;
    this.b = networkClientProvider;
    this.c = publishableKeyProvider;
    this.d = stripeAccountIdProvider;
    this.e = requestExecutorProvider;
    this.f = cacheRepositoryProvider;
    this.g = ioContextProvider;
    this.h = localeProvider;
    this.i = clockProvider;
  }

  @Override
  public a_2 get() {
    // Resolves all nine providers in field order and passes them by position. For c and d it
    // passes the gv.a_2 objects themselves, not strings read from them.
    return d(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get());
  }

  public static b_2 a(bu.t_2<Application> applicationProvider,
      bu.t_2<i_2> networkClientProvider,
      bu.t_2<gv.a_2<String>> publishableKeyProvider,
      bu.t_2<gv.a_2<String>> stripeAccountIdProvider,
      bu.t_2<c1_2> requestExecutorProvider,
      bu.t_2<com.stripe.android.repository.a_2> cacheRepositoryProvider,
      bu.t_2<j_2> ioContextProvider, bu.t_2<Locale> localeProvider,
      bu.t_2<es.i_2> clockProvider) {
    return new b_2(applicationProvider, networkClientProvider, publishableKeyProvider, stripeAccountIdProvider, requestExecutorProvider, cacheRepositoryProvider, ioContextProvider, localeProvider, clockProvider);
  }

  public static b_2 b(hu.c_2<Application> applicationProvider,
      hu.c_2<i_2> networkClientProvider,
      hu.c_2<gv.a_2<String>> publishableKeyProvider,
      hu.c_2<gv.a_2<String>> stripeAccountIdProvider,
      hu.c_2<c1_2> requestExecutorProvider,
      hu.c_2<com.stripe.android.repository.a_2> cacheRepositoryProvider,
      hu.c_2<j_2> ioContextProvider, hu.c_2<Locale> localeProvider,
      hu.c_2<es.i_2> clockProvider) {
    // Each hu.c_2 is adapted through bu.v_2.a before it is stored.
    return new b_2(bu.v_2.a(applicationProvider), bu.v_2.a(networkClientProvider), bu.v_2.a(publishableKeyProvider), bu.v_2.a(stripeAccountIdProvider), bu.v_2.a(requestExecutorProvider), bu.v_2.a(cacheRepositoryProvider), bu.v_2.a(ioContextProvider), bu.v_2.a(localeProvider), bu.v_2.a(clockProvider));
  }

  // Parameter order here must match the constructor of a_2, including the two gv.a_2<String>
  // arguments of the same type.
  public static a_2 d(Application application, i_2 networkClient,
      gv.a_2<String> publishableKeyProvider,
      gv.a_2<String> stripeAccountIdProvider, c1_2 requestExecutor,
      com.stripe.android.repository.a_2 cacheRepository, j_2 ioContext,
      Locale locale, es.i_2 clock) {
    return new a_2(application, networkClient, publishableKeyProvider, stripeAccountIdProvider, requestExecutor, cacheRepository, ioContext, locale, clock);
  }
}
