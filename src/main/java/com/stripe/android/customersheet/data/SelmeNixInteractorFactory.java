/*
 * Builds SelmeNixInteractor from two providers, a SelmeNixDataSource and an Editor. get() reads
 * both providers and passes the values to newInstance, which calls the constructor. create and
 * createFromProviders differ only in the provider type they accept.
 */
package com.stripe.android.customersheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.customersheet.CustomerSheetTypes.Editor;

/**
 * QualifierMetadata is empty: neither dependency carries a qualifier, so the unqualified
 * SelmeNixDataSource and Editor bindings are used. Unscoped, so every get() builds a new
 * interactor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelmeNixInteractorFactory implements Factory<SelmeNixInteractor> {
  public final Provider<SelmeNixDataSource> selectionProvider;

  public final Provider<Editor> editorProvider;

  /**
   * Providers are stored without checks, so a null one fails only when get() is called.
   */
  public SelmeNixInteractorFactory(Provider<SelmeNixDataSource> selectionProvider,
      Provider<Editor> editorProvider) {
    this.selectionProvider = selectionProvider;
    this.editorProvider = editorProvider;
  }

  public static SelmeNixInteractorFactory create(
      Provider<SelmeNixDataSource> selectionProvider, Provider<Editor> editorProvider) {
    return new SelmeNixInteractorFactory(selectionProvider, editorProvider);
  }

  public static SelmeNixInteractorFactory createFromProviders(
      javax.inject.Provider<SelmeNixDataSource> selectionProvider,
      javax.inject.Provider<Editor> editorProvider) {
    return new SelmeNixInteractorFactory(Providers.asDaggerProvider(selectionProvider), Providers.asDaggerProvider(editorProvider));
  }

  /**
   * Lets callers build an interactor from ready values without a factory; the argument order is
   * the constructor's.
   */
  public static SelmeNixInteractor newInstance(SelmeNixDataSource selectionProvider,
      Editor editorProvider) {
    return new SelmeNixInteractor(selectionProvider, editorProvider);
  }

  /**
   * Java's left-to-right argument order means the data source is requested before the editor.
   */
  @Override
  public SelmeNixInteractor get() {
    return newInstance(selectionProvider.get(), editorProvider.get());
  }
}
