/*
 * Maps an Application to a Context through AddressElementProviders.INSTANCE.provideContext. It
 * caches nothing; AddressElementModuleLegacy wraps it in DoubleCheck, so one Context is derived
 * per component.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextFactory implements Factory<Context> {
  public final Provider<Application> applicationProvider;

  public ContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Reads the Application provider on every call.
    return newInstance(applicationProvider.get());
  }

  public static ContextFactory create(Provider<Application> applicationProvider) {
    return new ContextFactory(applicationProvider);
  }

  /**
   * Same as create after adapting the javax.inject provider with Providers.asDaggerProvider.
   */
  public static ContextFactory createFromProviders(javax.inject.Provider<Application> applicationProvider) {
    return new ContextFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static Context newInstance(Application application) {
    // A null Context from provideContext throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AddressElementProviders.INSTANCE.provideContext(application));
  }
}
