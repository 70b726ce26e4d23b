/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package zq;

public class b_2 {
  public static dagger.internal.Provider<zq.a_2> a(dagger.internal.Provider<com.stripe.android.link.u_2> a0) { return () -> new zq.a_2(); }
}
