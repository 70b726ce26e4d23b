/*
 * Exposes registry results as a StateFlow, which always carries a latest value.
 */
package com.stripe.android.paymentelement.embedded.content;

import org.jetbrains.annotations.NotNull;

import registry.PaymentElementRegistry;

public interface ResultFlowSource {

  @NotNull
  kotlinx.coroutines.flow.StateFlow<PaymentElementRegistry.Result> observeResults();
}
