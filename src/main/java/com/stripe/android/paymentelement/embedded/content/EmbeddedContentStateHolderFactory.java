/*
 * Dagger factory for EmbeddedContentStateHolder, built from a SavedStateHandle, the
 * EmbeddedDependencies and the ViewModelScope-qualified CoroutineScope. Each get() resolves the
 * three providers left to right and hands them to newInstance, which calls the constructor.
 * Keeping one holder per component comes from the Singleton scope applied by the component, not
 * from this class. The holder type it produces is what ContentStateFlowFactory and
 * EmbeddedContentViewModelFactory consume through their providers.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentelement.embedded.EmbeddedDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class EmbeddedContentStateHolderFactory implements Factory<EmbeddedContentStateHolder> {
  /**
   * Resolved fresh on each get() and passed as the first constructor argument.
   */
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<EmbeddedDependencies> paymentElementProvider;

  /**
   * Carries the same ViewModelScope qualifier as the coordinator and view model factories' scope
   * providers.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public EmbeddedContentStateHolderFactory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<EmbeddedDependencies> paymentElementProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.paymentElementProvider = paymentElementProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EmbeddedContentStateHolder get() {
    return newInstance(stateHandleProvider.get(), paymentElementProvider.get(), scopeProvider.get());
  }

  public static EmbeddedContentStateHolderFactory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<EmbeddedDependencies> paymentElementProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new EmbeddedContentStateHolderFactory(stateHandleProvider, paymentElementProvider, scopeProvider);
  }

  public static EmbeddedContentStateHolderFactory createFromJavaxProvider(
      javax.inject.Provider<SavedStateHandle> stateHandleProvider,
      javax.inject.Provider<EmbeddedDependencies> paymentElementProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Wraps each javax.inject provider. The three types differ, so a misordered argument fails to
    // compile.
    return new EmbeddedContentStateHolderFactory(Providers.asDaggerProvider(stateHandleProvider), Providers.asDaggerProvider(paymentElementProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static EmbeddedContentStateHolder newInstance(SavedStateHandle stateHandle,
      EmbeddedDependencies paymentElement, CoroutineScope scope) {
    return new EmbeddedContentStateHolder(stateHandle, paymentElement, scope);
  }
}
