/*
 * Builds an a_2 by calling NativeLinkModule.provideRepository with a logger and a coroutine
 * context, both read from providers on each get(). The qualifier metadata records the IOContext
 * qualifier on its inputs. DaggerLinkComponent wraps this factory in DoubleCheck, so there the
 * module runs once per component.
 */
package link.injection;

import dagger.internal.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.stripe.android.core.injection.IOContext")
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class RepositoryFactory implements dagger.internal.Factory<com.stripe.android.repository.a_2> {
  public final Provider<xp.e_2> loggerProvider;

  public final Provider<kotlin.coroutines.CoroutineContext> ioContextProvider;

  public RepositoryFactory(Provider<xp.e_2> loggerProvider, Provider<kotlin.coroutines.CoroutineContext> ioContextProvider) {
    this.loggerProvider = loggerProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public com.stripe.android.repository.a_2 get() {
    // Both providers are queried on every call; this class does no caching.
    return provideRepository(loggerProvider.get(), ioContextProvider.get());
  }

  public static RepositoryFactory create(Provider<xp.e_2> loggerProvider,
      Provider<kotlin.coroutines.CoroutineContext> ioContextProvider) {
    return new RepositoryFactory(loggerProvider, ioContextProvider);
  }

  public static RepositoryFactory createFromFactories(javax.inject.Provider<xp.e_2> loggerProvider,
      javax.inject.Provider<kotlin.coroutines.CoroutineContext> ioContextProvider) {
    // Adapts the javax.inject providers to Dagger's Provider type before delegating to the
    // constructor.
    return new RepositoryFactory(dagger.internal.Providers.asDaggerProvider(loggerProvider), dagger.internal.Providers.asDaggerProvider(ioContextProvider));
  }

  public static com.stripe.android.repository.a_2 provideRepository(xp.e_2 logger,
      kotlin.coroutines.CoroutineContext ioContext) {
    // A null result from the module raises NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NativeLinkModule.INSTANCE.provideRepository(logger, ioContext));
  }
}
