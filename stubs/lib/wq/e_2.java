/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package wq;

public class e_2 {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function1<com.stripe.android.googlepaylauncher.k_2, com.stripe.android.googlepaylauncher.o0_2>> a(wq.d_2 a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3) { return () -> x -> new com.stripe.android.googlepaylauncher.o0_2(); }
}
