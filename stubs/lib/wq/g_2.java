/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package wq;

public class g_2 {
  public static dagger.internal.Provider<wq.f_2> c(com.stripe.android.googlepaylauncher.n0_2 a0) { return () -> new wq.f_2(); }
}
