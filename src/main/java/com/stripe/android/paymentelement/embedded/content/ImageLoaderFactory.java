/*
 * Dagger factory for a Singleton-scoped ImageLoader. Each get() resolves the Context and asks the
 * module's provideImageLoader for a loader, and a null result is rejected.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.content.Context;

import com.stripe.android.uicore.image.ImageLoader;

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
public final class ImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<Context> contextProvider;

  public ImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Despite the newInstance name, the value comes from the module's provide method, not a
    // constructor. Keeping a single loader is left to the component.
    return newInstance(contextProvider.get());
  }

  public static ImageLoaderFactory create(Provider<Context> contextProvider) {
    return new ImageLoaderFactory(contextProvider);
  }

  public static ImageLoaderFactory createFromJavaxProvider(
      javax.inject.Provider<Context> contextProvider) {
    return new ImageLoaderFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Dagger's check throws NullPointerException if the module returns null.
   */
  public static ImageLoader newInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.INSTANCE.provideImageLoader(context));
  }
}
