package selmenix.injection;

import java.util.Locale;

@bu.e_2
@bu.w_2
@bu.x_2
public final class LocaleProvider implements bu.h_2<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static LocaleProvider create() {
    return LocaleHolder.INSTANCE;
  }

  /**
   * Returns the module's Locale directly, without the bu.s_2.f pass used by the other object
   * providers.
   */
  public static Locale provideLocale() {
    return SelmeNixModule.Companion.provideLocale();
  }

  public static final class LocaleHolder {
    public static final LocaleProvider INSTANCE = new LocaleProvider();
  }
}
