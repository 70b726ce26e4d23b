/*
 * Converts a confirmation handler result into a registry confirmation event. mapResult only
 * forwards to mapResultInternal, which picks the event by the result's runtime subtype.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import kotlin.NoWhenBranchMatchedException;

import registry.PaymentElementRegistry;

public final class ConfirmationMapperKt {

  public static final PaymentElementRegistry.ConfirmationEvent mapResult(ConfirmationHandler.Result result) {
    return mapResultInternal(result);
  }

  public static final PaymentElementRegistry.ConfirmationEvent mapResultInternal(ConfirmationHandler.Result result) {
    if (result instanceof ConfirmationHandler.Result.Canceled) {
      return new PaymentElementRegistry.ConfirmationEvent.Canceled();
    } else if (result instanceof ConfirmationHandler.Result.Failed) {
      // Only Failed carries data across, copying its error into the event; Canceled and Complete
      // become new empty events.
      return new PaymentElementRegistry.ConfirmationEvent.Failed(((ConfirmationHandler.Result.Failed) result).getError());
    } else if (result instanceof ConfirmationHandler.Result.Complete) {
      return new PaymentElementRegistry.ConfirmationEvent.Complete();
    }
    // Reached for any other subtype and for null, because instanceof is false for null; it throws
    // rather than returning.
    throw new NoWhenBranchMatchedException();
  }
}
