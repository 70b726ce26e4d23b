/*
 * Dagger factory that builds a new ContentDependencies from a PaymentSheetEnvironment on each
 * get(). The environment provider is resolved then, not when the factory is constructed. No scope
 * is declared, so unless the component caches it, each request yields a fresh instance.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.PaymentSheetEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDependenciesFactory implements Factory<ContentDependencies> {
  public final Provider<PaymentSheetEnvironment> sourceProvider;

  public ContentDependenciesFactory(Provider<PaymentSheetEnvironment> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ContentDependencies get() {
    return newInstance(sourceProvider.get());
  }

  public static ContentDependenciesFactory create(
      Provider<PaymentSheetEnvironment> sourceProvider) {
    return new ContentDependenciesFactory(sourceProvider);
  }

  public static ContentDependenciesFactory createFromJavaxProvider(
      javax.inject.Provider<PaymentSheetEnvironment> sourceProvider) {
    return new ContentDependenciesFactory(Providers.asDaggerProvider(sourceProvider));
  }

  /**
   * Calls the constructor directly, so a caller can build the object without going through any
   * provider.
   */
  public static ContentDependencies newInstance(PaymentSheetEnvironment source) {
    return new ContentDependencies(source);
  }
}
