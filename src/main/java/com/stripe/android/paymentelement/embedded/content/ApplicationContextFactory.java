/*
 * Dagger factory that supplies a Context derived from the Application. Each get() resolves the
 * Application provider at call time and passes it to the module's provideContext, and a null
 * result is rejected. The static create and createFromJavaxProvider helpers let a component build
 * the factory from either provider kind.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<Context> {
  public final Provider<Application> applicationProvider;

  public ApplicationContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static ApplicationContextFactory create(Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(applicationProvider);
  }

  public static ApplicationContextFactory createFromJavaxProvider(
      javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
   * consumers never receive a null Context.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.INSTANCE.provideContext(application));
  }
}
