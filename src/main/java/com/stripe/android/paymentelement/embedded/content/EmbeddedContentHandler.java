/*
 * Declares the contract for embedded content: StateFlows of UiState and EmbeddedResult, action
 * handling, confirmation started from a selection, an option and a flag, and close and reset.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.PaymentSheetConfiguration;
import com.stripe.android.paymentsheet.ui.UiState;

import org.jetbrains.annotations.NotNull;

public interface EmbeddedContentHandler {
    @NotNull kotlinx.coroutines.flow.StateFlow<UiState> getUiState();

    void handleEvent(@NotNull EmbeddedAction action);

    void startConfirmation(@NotNull jr.h_2 paymentSelection, @NotNull PaymentSheetConfiguration.Options.PaymentSheetOption paymentSheetOption, boolean flag);

    @NotNull kotlinx.coroutines.flow.StateFlow<EmbeddedResult> getEvents();

    void close();

    void reset();
}
