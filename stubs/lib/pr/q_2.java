/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package pr;

public class q_2 {
  public static dagger.internal.Provider<pr.k_2> a(dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.h_2> a0, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.u_2> a1, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.b0_2> a2, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.n0_2> a3, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.c_2> a4, dagger.internal.Provider<com.stripe.android.paymentelement.embedded.content.g0_2> a5) { return () -> new pr.k_2(); }
}
