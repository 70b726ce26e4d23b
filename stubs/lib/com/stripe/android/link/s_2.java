/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class s_2 {
  public static dagger.internal.Provider<com.stripe.android.link.r_2> a(dagger.internal.Provider<link.injection.NativeLinkGraph> a0, dagger.internal.Provider a1, dagger.internal.Provider<com.stripe.android.link.confirmation.j_2.a_2> a2, dagger.internal.Provider<com.stripe.android.link.account.g_2> a3, dagger.internal.Provider<com.stripe.android.link.account.f_2> a4, dagger.internal.Provider<com.stripe.android.paymentsheet.analytics.EventReporter> a5, dagger.internal.Provider<com.stripe.android.link.u_2> a6, dagger.internal.Provider<com.stripe.android.link.attestation.c_2> a7, dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a8, dagger.internal.Provider<com.stripe.android.link.b1_2> a9, dagger.internal.Provider<com.stripe.android.uicore.navigation.p_2> a10, dagger.internal.Provider<com.stripe.android.link.c1_2> a11, dagger.internal.Provider a12, dagger.internal.Provider a13) { return () -> new com.stripe.android.link.r_2(); }
}
