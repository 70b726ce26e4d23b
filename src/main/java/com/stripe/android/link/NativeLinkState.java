/*
 * Holds two shared flows, one of content tag strings and one of LinkResult values, created once
 * per instance and exposed as mutable to anyone holding it.
 */
package com.stripe.android.link;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import javax.inject.Inject;

import injection.NativeLinkScope;

@NativeLinkScope
@StabilityInferred(parameters = 0)
public final class NativeLinkState {
  public static final int STABLE_VERSION = 8;

  // No replay, one slot of extra buffer.
  @NotNull
  public final MutableSharedFlow<String> contentTagFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

  /**
   * Same settings as contentTagFlow. With no subscribers, an emitted value is dropped. Once the
   * single buffer slot holds a value that a slow subscriber has not yet taken, emit suspends and
   * tryEmit returns false.
   */
  @NotNull
  public final MutableSharedFlow<LinkResult> resultFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

  @Inject
  public NativeLinkState() {
  }

  @NotNull
  public final MutableSharedFlow<String> getContentTagFlow() {
    return contentTagFlow;
  }

  @NotNull
  public final MutableSharedFlow<LinkResult> getResultFlow() {
    return resultFlow;
  }
}
