/*
 * Suspending result contract in Kotlin's compiled form: awaitResult takes confirmation args and a
 * registry request and completes with a kotlin.Result. That Result holds either a
 * PaymentSheetLoader.Result or the failure, and it is returned directly or delivered through the
 * continuation.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.PaymentSheetArgs;
import com.stripe.android.paymentsheet.state.PaymentSheetLoader;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import registry.PaymentElementRegistry;

public interface PaymentResultInteractor {

    @Nullable Object awaitResult(@NotNull PaymentSheetArgs.ConfirmationArgs args,
                                 @NotNull PaymentElementRegistry.ConfirmationRequest request,
                                 @NotNull Continuation<? super Result<PaymentSheetLoader.Result>> continuation);
}
