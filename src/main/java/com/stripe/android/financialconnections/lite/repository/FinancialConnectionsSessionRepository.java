/*
 * Declares two suspending lookups as Java sees them: each takes an explicit Continuation and
 * returns either its value or the coroutine suspension marker. The delivered kotlin Result holds
 * either a value or a failure.
 */
package com.stripe.android.financialconnections.lite.repository;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession;

import accounts.PartnerAccountsList;

import callbacks.CallbackIdentifier;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FinancialConnectionsSessionRepository {
    @Nullable
    Object fetchSession(@NotNull CallbackIdentifier identifier, @NotNull Continuation<? super Result<FinancialConnectionsSession>> continuation);

    @Nullable
    Object fetchAccounts(@NotNull CallbackIdentifier identifier, @NotNull String sessionId, @NotNull Continuation<? super Result<PartnerAccountsList>> continuation);
}
