/*
 * Suspending confirmation contract in Kotlin's compiled form: confirm takes confirmation args and
 * a registry request, then either returns the ConfirmationResult directly or suspends and later
 * resumes the continuation with it.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.PaymentSheetArgs;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import registry.PaymentElementRegistry;

public interface ConfirmationInteractor {

  @Nullable Object confirm(@NotNull PaymentSheetArgs.ConfirmationArgs args,
                           @NotNull PaymentElementRegistry.ConfirmationRequest request,
                           @NotNull Continuation<? super PaymentElementRegistry.ConfirmationResult> continuation);
}
