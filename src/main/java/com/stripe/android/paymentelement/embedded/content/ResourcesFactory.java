/*
 * Dagger factory for Android Resources. get() reads a Context and passes it to provideResources,
 * which delegates to EmbeddedModule.module.createResources. The binding has no scope or qualifier,
 * so each injection asks the module again.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.content.Context;
import android.content.res.Resources;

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
public final class ResourcesFactory implements Factory<Resources> {
  public final Provider<Context> contextProvider;

  public ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourcesFactory create(Provider<Context> contextProvider) {
    return new ResourcesFactory(contextProvider);
  }

  public static ResourcesFactory createFromProvider(javax.inject.Provider<Context> contextProvider) {
    return new ResourcesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static Resources provideResources(Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting null be injected.
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.module.createResources(context));
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }
}
