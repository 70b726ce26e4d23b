package selmenix.injection;

import java.util.Set;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2
public final class StringSetProvider implements bu.h_2<Set<String>> {
  @Override
  public Set<String> get() {
    return provideStringSet();
  }

  /**
   * Stateless, so one shared instance serves every caller, and the holder delays its creation
   * until first use.
   */
  public static StringSetProvider create() {
    return StringSetHolder.INSTANCE;
  }

  public static Set<String> provideStringSet() {
    return bu.s_2.f(SelmeNixModule.Companion.provideStringSet());
  }

  public static final class StringSetHolder {
    public static final StringSetProvider INSTANCE = new StringSetProvider();
  }
}
