/*
 * Dagger factory that turns an EmbeddedContentStateHolder into a Function0 of
 * EmbeddedContentStateHolder.State. On each get() it passes the resolved holder to the module's
 * provideStateFlow.
 */
package com.stripe.android.paymentelement.embedded.content;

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
public final class ContentStateFlowFactory implements Factory<kotlin.jvm.functions.Function0<EmbeddedContentStateHolder.State>> {
  /**
   * Resolved anew on every get(); whether the same holder comes back depends on how the component
   * scopes that binding.
   */
  public final Provider<EmbeddedContentStateHolder> stateProvider;

  public ContentStateFlowFactory(Provider<EmbeddedContentStateHolder> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<EmbeddedContentStateHolder.State> get() {
    return provideStateFlow(stateProvider.get());
  }

  public static ContentStateFlowFactory create(
      Provider<EmbeddedContentStateHolder> stateProvider) {
    return new ContentStateFlowFactory(stateProvider);
  }

  public static ContentStateFlowFactory createFromJavaxProvider(
      javax.inject.Provider<EmbeddedContentStateHolder> stateProvider) {
    return new ContentStateFlowFactory(Providers.asDaggerProvider(stateProvider));
  }

  /**
   * A null from the module makes Dagger's check throw NullPointerException instead of returning
   * null.
   */
  public static kotlin.jvm.functions.Function0<EmbeddedContentStateHolder.State> provideStateFlow(
      EmbeddedContentStateHolder state) {
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.INSTANCE.provideStateFlow(state));
  }
}
