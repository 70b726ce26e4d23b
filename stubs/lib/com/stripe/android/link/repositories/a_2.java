/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.repositories;

public class a_2 {
  public a_2() {}
  public a_2(android.app.Application a0, com.stripe.android.networking.i_2 a1, kotlin.jvm.functions.Function0<java.lang.String> a2, kotlin.jvm.functions.Function0<java.lang.String> a3, com.stripe.android.networking.z0_2 a4, com.stripe.android.repository.a_2 a5, kotlin.coroutines.CoroutineContext a6, java.util.Locale a7, es.i_2 a8) {}
}
