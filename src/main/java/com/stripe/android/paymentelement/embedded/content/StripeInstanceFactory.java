/*
 * Dagger factory for StripeInstance. get() reads the Application and hands it to
 * provideStripeInstance, which obtains the instance from EmbeddedContentModule.module rather than
 * constructing it. No scope is recorded, so each injection calls the module again.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.app.Application;

import com.stripe.android.StripeInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StripeInstanceFactory implements Factory<StripeInstance> {
  public final Provider<Application> applicationProvider;

  public StripeInstanceFactory(Provider<Application> application) {
    this.applicationProvider = application;
  }

  public static StripeInstanceFactory create(Provider<Application> application) {
    return new StripeInstanceFactory(application);
  }

  public static StripeInstanceFactory createFromProvider(
      javax.inject.Provider<Application> application) {
    return new StripeInstanceFactory(Providers.asDaggerProvider(application));
  }

  public static StripeInstance provideStripeInstance(Application application) {
    // The module method is named provideFeatureFlags yet returns the StripeInstance. If it returns
    // null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(EmbeddedContentModule.module.provideFeatureFlags(application));
  }

  @Override
  public StripeInstance get() {
    return provideStripeInstance(this.applicationProvider.get());
  }
}
