/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class ClickGuard {
  public ClickGuard() {}
  public ClickGuard(com.stripe.android.link.LinkConfiguration a0, androidx.lifecycle.LifecycleOwner a1, androidx.activity.result.ActivityResultRegistry a2, com.stripe.android.link.NativeLinkActivityContract a3, com.stripe.android.link.LinkPresenterDependencies.Navigator a4, com.stripe.android.link.LinkPresenterDependencies.Controller a5, com.stripe.android.link.LinkPresenterDependencies.State a6) {}
}
