/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.repositories;

public class a_2 {
  public a_2() {}
  public a_2(com.stripe.android.networking.c1_2 a0, javax.inject.Provider<com.stripe.android.e0_2> a1, xp.e_2 a2, es.i_2 a3, kotlin.coroutines.CoroutineContext a4, java.util.Set<java.lang.String> a5) {}
}
