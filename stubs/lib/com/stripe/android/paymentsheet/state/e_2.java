/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.state;

public class e_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.state.d_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, java.lang.Object a4, dagger.internal.Provider a5, dagger.internal.Provider a6, dagger.internal.Provider a7, dagger.internal.Provider a8, dagger.internal.Provider a9, dagger.internal.Provider a10, dagger.internal.Provider a11, dagger.internal.Provider a12, Object a13, dagger.internal.Provider a14, dagger.internal.Provider a15, Object a16, dagger.internal.Provider a17) { return () -> new com.stripe.android.paymentsheet.state.d_2(); }
}
