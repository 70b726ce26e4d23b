package selmenix.injection;

import hu.c_2;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2
public final class LoggerProvider implements bu.h_2<xp.e_2> {
  public final bu.t_2<Boolean> flag;

  public LoggerProvider(bu.t_2<Boolean> flag) {
    this.flag = flag;
  }

  @Override
  public xp.e_2 get() {
    // Unboxing with booleanValue() throws NullPointerException if the flag provider yields null.
    // The flag is read again on every get().
    return provideLogger(flag.get().booleanValue());
  }

  public static LoggerProvider create(bu.t_2<Boolean> flag) {
    return new LoggerProvider(flag);
  }

  public static LoggerProvider createFromProvider(
      c_2<Boolean> flag) {
    return new LoggerProvider(bu.v_2.a(flag));
  }

  public static xp.e_2 provideLogger(boolean flag) {
    return bu.s_2.f(SelmeNixModule.Companion.provideLogger(flag));
  }
}
