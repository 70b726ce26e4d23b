/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedContentStateHolder {
  public EmbeddedContentStateHolder() {}
  public EmbeddedContentStateHolder(androidx.lifecycle.SavedStateHandle a0, com.stripe.android.paymentelement.embedded.EmbeddedDependencies a1, kotlinx.coroutines.CoroutineScope a2) {}
  public static class Callback {
  }
  public static class State {
  }
}
