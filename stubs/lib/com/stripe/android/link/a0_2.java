/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class a0_2 {
  public static dagger.internal.Provider<com.stripe.android.link.z_2> a(dagger.internal.Provider<com.stripe.android.link.t0_2> a0, dagger.internal.Provider<androidx.lifecycle.LifecycleOwner> a1, dagger.internal.Provider<androidx.activity.result.ActivityResultRegistry> a2, dagger.internal.Provider<com.stripe.android.link.NativeLinkActivityContract> a3, dagger.internal.Provider<com.stripe.android.link.x_2.n_2> a4, dagger.internal.Provider<com.stripe.android.link.x_2.a_2> a5, dagger.internal.Provider<com.stripe.android.link.x_2.c_2> a6) { return () -> new com.stripe.android.link.z_2(); }
}
