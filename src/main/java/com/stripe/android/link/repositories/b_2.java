/*
 * Dagger factory that builds the repository a_2 from nine injected dependencies, ranging from the
 * Application and network client to a cache repository, a coroutine context, a Locale and an es
 * clock. Each get() pulls one value from every provider and passes all nine to the static d, which
 * returns a new a_2. The qualifier metadata records that some of these bindings are looked up
 * under javax.inject.Named or the IOContext qualifier, not by type alone. The factory is
 * constructed through a with dagger providers, or through b with javax.inject providers.
 */
package com.stripe.android.link.repositories;

import android.app.Application;

import com.stripe.android.networking.z0_2;
import com.stripe.android.networking.i_2;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata({"javax.inject.Named", "com.stripe.android.core.injection.IOContext"})
@dagger.internal.ScopeMetadata
public final class b_2 implements dagger.internal.Factory<a_2> {
  public final dagger.internal.Provider<Application> a;

  public final dagger.internal.Provider<i_2> b;

  // Yields a Function0, not the String itself, so the String is produced whenever a_2 invokes it
  // and not when get() runs.
  public final dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> c;

  // This field has the same type as c, so only position tells the two apart; swapping them in the
  // constructor or in d would still compile.
  public final dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> d;

  public final dagger.internal.Provider<z0_2> e;

  public final dagger.internal.Provider<com.stripe.android.repository.a_2> f;

  public final dagger.internal.Provider<CoroutineContext> g;

  public final dagger.internal.Provider<Locale> h;

  public final dagger.internal.Provider<es.i_2> i;

  public b_2(dagger.internal.Provider<Application> applicationProvider,
      dagger.internal.Provider<i_2> networkClientProvider,
      dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> publishableKeyProvider,
      dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> stripeAccountIdProvider,
      dagger.internal.Provider<z0_2> requestExecutorProvider,
      dagger.internal.Provider<com.stripe.android.repository.a_2> cacheRepositoryProvider,
      dagger.internal.Provider<CoroutineContext> ioContextProvider, dagger.internal.Provider<Locale> localeProvider,
      dagger.internal.Provider<es.i_2> clockProvider) {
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
    // All nine providers are resolved on every call, in field order a to i, which is also the
    // order that d and the a_2 constructor expect.
    return d(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get());
  }

  public static b_2 a(dagger.internal.Provider<Application> applicationProvider,
      dagger.internal.Provider<i_2> networkClientProvider,
      dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> publishableKeyProvider,
      dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> stripeAccountIdProvider,
      dagger.internal.Provider<z0_2> requestExecutorProvider,
      dagger.internal.Provider<com.stripe.android.repository.a_2> cacheRepositoryProvider,
      dagger.internal.Provider<CoroutineContext> ioContextProvider, dagger.internal.Provider<Locale> localeProvider,
      dagger.internal.Provider<es.i_2> clockProvider) {
    return new b_2(applicationProvider, networkClientProvider, publishableKeyProvider, stripeAccountIdProvider, requestExecutorProvider, cacheRepositoryProvider, ioContextProvider, localeProvider, clockProvider);
  }

  public static b_2 b(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<i_2> networkClientProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function0<String>> publishableKeyProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function0<String>> stripeAccountIdProvider,
      javax.inject.Provider<z0_2> requestExecutorProvider,
      javax.inject.Provider<com.stripe.android.repository.a_2> cacheRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioContextProvider, javax.inject.Provider<Locale> localeProvider,
      javax.inject.Provider<es.i_2> clockProvider) {
    // Each javax.inject provider is wrapped by asDaggerProvider so that the constructor only ever
    // receives dagger providers.
    return new b_2(dagger.internal.Providers.asDaggerProvider(applicationProvider), dagger.internal.Providers.asDaggerProvider(networkClientProvider), dagger.internal.Providers.asDaggerProvider(publishableKeyProvider), dagger.internal.Providers.asDaggerProvider(stripeAccountIdProvider), dagger.internal.Providers.asDaggerProvider(requestExecutorProvider), dagger.internal.Providers.asDaggerProvider(cacheRepositoryProvider), dagger.internal.Providers.asDaggerProvider(ioContextProvider), dagger.internal.Providers.asDaggerProvider(localeProvider), dagger.internal.Providers.asDaggerProvider(clockProvider));
  }

  public static a_2 d(Application application, i_2 networkClient,
      kotlin.jvm.functions.Function0<String> publishableKeyProvider,
      kotlin.jvm.functions.Function0<String> stripeAccountIdProvider, z0_2 requestExecutor,
      com.stripe.android.repository.a_2 cacheRepository, CoroutineContext ioContext,
      Locale locale, es.i_2 clock) {
    // Passes the two Function0 suppliers through unchanged; neither one is invoked here.
    return new a_2(application, networkClient, publishableKeyProvider, stripeAccountIdProvider, requestExecutor, cacheRepository, ioContext, locale, clock);
  }
}
