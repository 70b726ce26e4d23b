/*
 * Builds an f_2 for a ViewModelStoreOwner through
 * CommonProviders.INSTANCE.provideLinkAccountManager, resolving the owner from its provider on
 * each get.
 */
package app.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.link.account.f_2;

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
public final class LinkAccountManagerFactory implements Factory<f_2> {
  /**
   * Read on every get; the factory keeps no result, so the singleton scope in the annotation holds
   * only where a component wraps this factory in DoubleCheck.
   */
  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public LinkAccountManagerFactory(Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  @Override
  public f_2 get() {
    return newInstance(viewModelStoreOwnerProvider.get());
  }

  public static LinkAccountManagerFactory create(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    return new LinkAccountManagerFactory(viewModelStoreOwnerProvider);
  }

  public static LinkAccountManagerFactory createFromProviders(
      javax.inject.Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider and otherwise matches create.
    return new LinkAccountManagerFactory(Providers.asDaggerProvider(viewModelStoreOwnerProvider));
  }

  public static f_2 newInstance(ViewModelStoreOwner viewModelStoreOwner) {
    // A null from provideLinkAccountManager becomes a NullPointerException rather than a null f_2.
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.provideLinkAccountManager(viewModelStoreOwner));
  }
}
