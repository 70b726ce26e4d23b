/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public class w1_2 {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function0<com.stripe.android.paymentelement.embedded.content.v0_2.c_2>> a(dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.v0_2> a0) { return () -> () -> new com.stripe.android.paymentelement.embedded.content.v0_2.c_2(); }
}
