/*
 * Dagger subcomponent in EmbeddedPaymentElementScope, built from EmbeddedContentModule, that
 * exposes the payment element registry and the embedded view model holder. Its factory binds an
 * ActivityResultCaller, a LifecycleOwner and a registry Handler as instances, and each create call
 * yields a new scoped graph.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.lifecycle.LifecycleOwner;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

import registry.PaymentElementRegistry;

@EmbeddedPaymentElementScope
@Subcomponent(
        modules = EmbeddedContentModule.class
)
public interface EmbeddedPaymentElementComponent {

  @NotNull PaymentElementRegistry getPaymentElementRegistry();

  @NotNull EmbeddedViewModelHolder getEmbeddedViewModel();

  @Subcomponent.Factory
  interface Factory {

    @NotNull
    EmbeddedPaymentElementComponent create(
            @BindsInstance @NotNull
            androidx.activity.result.ActivityResultCaller activityResultCaller,
            @BindsInstance @NotNull
            LifecycleOwner lifecycleOwner,
            @BindsInstance @NotNull
            PaymentElementRegistry.Handler confirmationHandler
    );
  }
}
