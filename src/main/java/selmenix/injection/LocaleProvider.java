/*
 * Dagger factory with no dependencies for a Locale from SelmeNixModule.Companion.provideLocale,
 * with one shared instance behind create().
 */
package selmenix.injection;

import java.util.Locale;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LocaleProvider implements dagger.internal.Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static LocaleProvider create() {
    return LocaleHolder.INSTANCE;
  }

  public static Locale provideLocale() {
    // The Locale is returned as it comes, without the not-null check that several sibling
    // factories apply.
    return SelmeNixModule.Companion.provideLocale();
  }

  public static final class LocaleHolder {
    public static final LocaleProvider INSTANCE = new LocaleProvider();
  }
}
