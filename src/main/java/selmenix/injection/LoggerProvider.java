/*
 * Dagger factory for the named xp.e_2 binding. get() reads a Boolean flag from its provider,
 * unboxes it and passes it through the static provideLogger to
 * SelmeNixModule.Companion.provideLogger.
 */
package selmenix.injection;


@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata
public final class LoggerProvider implements dagger.internal.Factory<xp.e_2> {
  public final dagger.internal.Provider<Boolean> flag;

  public LoggerProvider(dagger.internal.Provider<Boolean> flag) {
    this.flag = flag;
  }

  @Override
  public xp.e_2 get() {
    // The flag is read anew on each call. booleanValue() throws NullPointerException if the flag
    // provider yields null.
    return provideLogger(flag.get().booleanValue());
  }

  public static LoggerProvider create(dagger.internal.Provider<Boolean> flag) {
    return new LoggerProvider(flag);
  }

  public static LoggerProvider createFromProvider(
      javax.inject.Provider<Boolean> flag) {
    return new LoggerProvider(dagger.internal.Providers.asDaggerProvider(flag));
  }

  public static xp.e_2 provideLogger(boolean flag) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.provideLogger(flag));
  }
}
