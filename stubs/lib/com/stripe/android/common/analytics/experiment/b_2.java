/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.common.analytics.experiment;

public class b_2 {
  public static dagger.internal.Provider<com.stripe.android.common.analytics.experiment.a_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4, dagger.internal.Provider a5, Object a6, dagger.internal.Provider a7) { return () -> new com.stripe.android.common.analytics.experiment.a_2(); }
}
