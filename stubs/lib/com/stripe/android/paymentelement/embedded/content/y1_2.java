/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class y1_2 {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> a(dagger.internal.Provider<java.lang.String> a0) { return () -> () -> kotlin.Unit.INSTANCE; }
}
