/*
 * Dagger factory that builds a new ViewState from a PaymentSheetEnvironment by direct construction
 * on every get(); the binding has no scope or qualifier.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.PaymentSheetEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewStateFactory implements Factory<ViewState> {
  /**
   * Supplies the PaymentSheetEnvironment, the single argument passed to the ViewState constructor.
   */
  public final Provider<PaymentSheetEnvironment> stateProvider;

  public ViewStateFactory(Provider<PaymentSheetEnvironment> state) {
    this.stateProvider = state;
  }

  public static ViewStateFactory create(Provider<PaymentSheetEnvironment> state) {
    return new ViewStateFactory(state);
  }

  public static ViewStateFactory createFromProvider(
      javax.inject.Provider<PaymentSheetEnvironment> state) {
    return new ViewStateFactory(Providers.asDaggerProvider(state));
  }

  /**
   * No module method or null check is involved; the environment goes straight into the
   * constructor.
   */
  public static ViewState provideViewState(PaymentSheetEnvironment state) {
    return new ViewState(state);
  }

  @Override
  public ViewState get() {
    return provideViewState(stateProvider.get());
  }
}
