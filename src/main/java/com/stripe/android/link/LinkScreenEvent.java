/*
 * Two stateless screen events, back press and logout, each a single shared INSTANCE that
 * implements LinkScreenEvent, so callers can compare them or switch on them by type.
 */
package com.stripe.android.link;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LinkScreenEvent {

  @StabilityInferred(parameters = 1)
  public static final class BackPressed implements LinkScreenEvent {
    public static final int STABLE_VERSION = 0;

    @NotNull
    public static final LinkScreenEvent.BackPressed INSTANCE = new BackPressed();

    @Override
    public boolean equals(@Nullable Object obj) {
      // Equality is by type alone, so any BackPressed equals INSTANCE even if a second object were
      // created; the fixed hashCode below agrees with this.
      return this == obj || obj instanceof LinkScreenEvent.BackPressed;
    }

    @Override
    public int hashCode() {
      return 1016226302;
    }

    @NotNull
    @Override
    public String toString() {
      return "BackPressed";
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class LogoutClicked implements LinkScreenEvent {
    public static final int STABLE_VERSION = 0;

    @NotNull
    public static final LinkScreenEvent.LogoutClicked INSTANCE = new LogoutClicked();

    @Override
    public boolean equals(@Nullable Object obj) {
      return this == obj || obj instanceof LinkScreenEvent.LogoutClicked;
    }

    @Override
    public int hashCode() {
      // A fixed constant keeps hashCode consistent with type-only equality.
      return 1839375168;
    }

    @NotNull
    @Override
    public String toString() {
      return "LogoutClicked";
    }
  }
}
