/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.shoppay;

public class r_2 {
  public r_2() {}
  public r_2(com.stripe.android.shoppay.bridge.f_2 a0, com.stripe.android.networking.z0_2 a1, com.stripe.android.core.networking.o_2.c_2 a2, dagger.internal.Provider<pr.v_2> a3, com.stripe.android.paymentsheet.analytics.a_2 a4, es.i_2 a5, kotlin.coroutines.CoroutineContext a6) {}
}
