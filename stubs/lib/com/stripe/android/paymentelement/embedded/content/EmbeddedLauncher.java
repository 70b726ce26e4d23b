/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedLauncher {
  public EmbeddedLauncher() {}
  public EmbeddedLauncher(com.stripe.android.paymentelement.embedded.content.EmbeddedContentCoordinator a0, androidx.activity.result.ActivityResultCaller a1, androidx.lifecycle.LifecycleOwner a2, com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder a3, com.stripe.android.paymentsheet.analytics.EventReporter a4, com.stripe.android.paymentelement.embedded.EmbeddedLauncherStore a5) {}
}
