package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.PaymentSheetConfiguration;
import com.stripe.android.paymentsheet.ui.UiState;

import ez.l_2;

/**
 * Implementations expose UI state and result events as flows, take actions through handleEvent,
 * and offer close and reset.
 */
public interface EmbeddedContentHandler {
    @l_2 kotlinx.coroutines.flow.z0_2<UiState> getUiState();

    void handleEvent(@l_2 EmbeddedAction action);

    void startConfirmation(@l_2 jr.h_2 paymentSelection, @l_2 PaymentSheetConfiguration.Options.PaymentSheetOption paymentSheetOption, boolean flag);

    @l_2 kotlinx.coroutines.flow.z0_2<EmbeddedResult> getEvents();

    void close();

    void reset();
}
