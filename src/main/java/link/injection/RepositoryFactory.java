package link.injection;

import bu.t_2;

/**
 * Builds a repository from the logger and the IO context, reading both providers again on every
 * get().
 */
@bu.e_2
@bu.w_2("com.stripe.android.core.injection.IOContext")
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class RepositoryFactory implements bu.h_2<com.stripe.android.repository.a_2> {
  public final t_2<xp.e_2> loggerProvider;

  public final t_2<tu.j_2> ioContextProvider;

  public RepositoryFactory(t_2<xp.e_2> loggerProvider, t_2<tu.j_2> ioContextProvider) {
    this.loggerProvider = loggerProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public com.stripe.android.repository.a_2 get() {
    return provideRepository(loggerProvider.get(), ioContextProvider.get());
  }

  public static RepositoryFactory create(t_2<xp.e_2> loggerProvider,
      t_2<tu.j_2> ioContextProvider) {
    return new RepositoryFactory(loggerProvider, ioContextProvider);
  }

  /**
   * Accepts hu.c_2 factories and adapts each with bu.v_2.a into the t_2 form the constructor
   * takes.
   */
  public static RepositoryFactory createFromFactories(hu.c_2<xp.e_2> loggerProvider,
      hu.c_2<tu.j_2> ioContextProvider) {
    return new RepositoryFactory(bu.v_2.a(loggerProvider), bu.v_2.a(ioContextProvider));
  }

  public static com.stripe.android.repository.a_2 provideRepository(xp.e_2 logger,
      tu.j_2 ioContext) {
    return bu.s_2.f(NativeLinkModule.INSTANCE.provideRepository(logger, ioContext));
  }
}
