/*
 * Dagger factory that exposes a StateFlow of the current PaymentSelection. get() fetches an
 * EmbeddedContentStateHolder and asks EmbeddedModule.module.createSelectionFlow to derive the flow
 * from it. The binding is unscoped, so each get() asks the module again.
 */
package com.stripe.android.paymentelement.embedded.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import selection.PaymentSelection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentOptionsFlowFactory implements Factory<kotlinx.coroutines.flow.StateFlow<PaymentSelection>> {
  /**
   * Despite the view-model name, this supplies the state holder that the selection flow is derived
   * from.
   */
  public final Provider<EmbeddedContentStateHolder> viewModelProvider;

  public PaymentOptionsFlowFactory(Provider<EmbeddedContentStateHolder> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static PaymentOptionsFlowFactory create(
      Provider<EmbeddedContentStateHolder> viewModelProvider) {
    return new PaymentOptionsFlowFactory(viewModelProvider);
  }

  public static PaymentOptionsFlowFactory createFromProvider(
      javax.inject.Provider<EmbeddedContentStateHolder> viewModelProvider) {
    return new PaymentOptionsFlowFactory(Providers.asDaggerProvider(viewModelProvider));
  }

  public static kotlinx.coroutines.flow.StateFlow<PaymentSelection> provideOptionsFlow(EmbeddedContentStateHolder viewModel) {
    // If the module returns a null flow, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.module.createSelectionFlow(viewModel));
  }

  @Override
  public kotlinx.coroutines.flow.StateFlow<PaymentSelection> get() {
    return provideOptionsFlow(viewModelProvider.get());
  }
}
