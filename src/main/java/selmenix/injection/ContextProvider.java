/*
 * Dagger factory that turns the bound Application into a Context through
 * SelmeNixModule.Companion.provideContext. get() reads the Application provider on every call and
 * hands the instance to the static provideContext, which callers can also use directly.
 */
package selmenix.injection;

import android.app.Application;
import android.content.Context;


@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ContextProvider implements dagger.internal.Factory<Context> {
  public final dagger.internal.Provider<Application> application;

  public ContextProvider(dagger.internal.Provider<Application> application) {
    this.application = application;
  }

  @Override
  public Context get() {
    return provideContext(application.get());
  }

  public static ContextProvider create(dagger.internal.Provider<Application> application) {
    return new ContextProvider(application);
  }

  public static ContextProvider createFromProvider(
      javax.inject.Provider<Application> application) {
    return new ContextProvider(dagger.internal.Providers.asDaggerProvider(application));
  }

  public static Context provideContext(Application application) {
    // If the module returns null, this throws NullPointerException instead of injecting the null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.provideContext(application));
  }
}
