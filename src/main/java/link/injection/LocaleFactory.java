/*
 * Provides a Locale from NativeLinkModule.provideLocale through a shared factory that holds no
 * state. Unlike the other factories here, it applies no non-null check, so the module's result is
 * returned unchanged.
 */
package link.injection;

import java.util.Locale;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class LocaleFactory implements dagger.internal.Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static LocaleFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static Locale provideLocale() {
    return NativeLinkModule.INSTANCE.provideLocale();
  }

  public static final class SingletonHolder {
    public static final LocaleFactory INSTANCE = new LocaleFactory();
  }
}
