/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package vr;

public class b_2 {
  public static dagger.internal.Provider<vr.a_2> a(dagger.internal.Provider<java.lang.String> a0, dagger.internal.Provider<com.stripe.android.paymentsheet.g0_2> a1, dagger.internal.Provider a2) { return () -> new vr.a_2(); }
}
