/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class ViewModel {
  public ViewModel() {}
  public ViewModel(kotlinx.coroutines.CoroutineScope a0, com.stripe.android.paymentelement.embedded.EmbeddedDependencies a1, kotlin.jvm.functions.Function0<com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder.Callback> a2, com.stripe.android.paymentelement.embedded.content.ChatViewModel a3) {}
}
