/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.repositories;

public class g_2 {
  public g_2() {}
  public g_2(com.stripe.android.networking.c1_2 a0, javax.inject.Provider<com.stripe.android.e0_2> a1, kotlin.coroutines.CoroutineContext a2, javax.inject.Provider<java.lang.String> a3, java.lang.String a4) {}
}
