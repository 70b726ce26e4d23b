/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet;

public class g1_2 {
  public g1_2() {}
  public g1_2(android.content.Context a0, com.stripe.android.customersheet.e_2 a1, com.stripe.android.customersheet.f1_2 a2, java.util.List<java.lang.String> a3, java.lang.Object a4, com.stripe.android.paymentsheet.repositories.a_2 a5, kotlin.jvm.functions.Function1<com.stripe.android.customersheet.d_2, com.stripe.android.paymentsheet.x2_2> a6, kotlin.coroutines.CoroutineContext a7) {}
}
