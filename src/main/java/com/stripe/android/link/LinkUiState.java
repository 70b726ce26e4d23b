/*
 * Holds one mutable enabled flag, true from construction, exposed through the UiStateHolder getter
 * and setter; Dagger can build it through the @Inject constructor.
 */
package com.stripe.android.link;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class LinkUiState implements UiStateHolder {
  public static final int STABLE_VERSION = 8;

  public boolean enabled = true;

  @Inject
  public LinkUiState() {
  }

  @Override
  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
