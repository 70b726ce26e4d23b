/*
 * For one payment selection, provides a StateFlow of PaymentState that always holds a current
 * value.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.state.PaymentState;

import org.jetbrains.annotations.NotNull;

import selection.PaymentSelection;

public interface PaymentStateSource {

  @NotNull
  kotlinx.coroutines.flow.StateFlow<PaymentState> observeState(@NotNull PaymentSelection selection);
}
