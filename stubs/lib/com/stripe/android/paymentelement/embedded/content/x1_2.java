/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class x1_2 {
  public static dagger.internal.Provider<android.content.Context> a(dagger.internal.Provider<android.app.Application> a0) { return () -> null; }
}
