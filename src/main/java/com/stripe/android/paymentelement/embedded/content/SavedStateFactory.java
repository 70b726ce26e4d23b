/*
 * Dagger factory that wraps a ViewModelStoreOwner in a new SavedStateHolder by direct
 * construction. Its scope metadata marks the binding Singleton, so caching is left to the
 * component, and get() itself builds a fresh holder every time.
 */
package com.stripe.android.paymentelement.embedded.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SavedStateFactory implements Factory<SavedStateHolder> {
  /**
   * Supplies a ViewModelStoreOwner; the lifecycle name does not match its type.
   */
  public final Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleProvider;

  public SavedStateFactory(Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  public static SavedStateFactory create(Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleProvider) {
    return new SavedStateFactory(lifecycleProvider);
  }

  public static SavedStateFactory createFromProvider(
      javax.inject.Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleProvider) {
    return new SavedStateFactory(Providers.asDaggerProvider(lifecycleProvider));
  }

  /**
   * Passes the owner straight to the SavedStateHolder constructor, with no module step in between.
   */
  public static SavedStateHolder provideSavedState(androidx.lifecycle.ViewModelStoreOwner lifecycle) {
    return new SavedStateHolder(lifecycle);
  }

  @Override
  public SavedStateHolder get() {
    return provideSavedState(lifecycleProvider.get());
  }
}
