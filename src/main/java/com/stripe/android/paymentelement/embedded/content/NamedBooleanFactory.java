/*
 * Dagger factory for a Named Function0<Boolean> derived from FeatureFlags. get() hands the module
 * the FeatureFlags provider itself, so this factory never resolves FeatureFlags; when or whether
 * it is read is up to the function the module returns.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.FeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedBooleanFactory implements Factory<kotlin.jvm.functions.Function0<Boolean>> {
  public final Provider<FeatureFlags> booleanProvider;

  public NamedBooleanFactory(Provider<FeatureFlags> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<Boolean> get() {
    // The provider itself is passed on, not its value.
    return provideBoolean(booleanProvider);
  }

  public static NamedBooleanFactory create(Provider<FeatureFlags> booleanProvider) {
    return new NamedBooleanFactory(booleanProvider);
  }

  public static NamedBooleanFactory createFromJavaxProvider(
      javax.inject.Provider<FeatureFlags> booleanProvider) {
    return new NamedBooleanFactory(Providers.asDaggerProvider(booleanProvider));
  }

  /**
   * Accepts a javax.inject.Provider; the dagger.internal.Provider field qualifies because Dagger's
   * type extends it. A null function from the module throws NullPointerException.
   */
  public static kotlin.jvm.functions.Function0<Boolean> provideBoolean(javax.inject.Provider<FeatureFlags> booleanProvider) {
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.INSTANCE.provideBoolean(booleanProvider));
  }
}
