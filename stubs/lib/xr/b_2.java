/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package xr;

public class b_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.h_2> a(dagger.internal.Provider<java.util.Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> a0) { return () -> new com.stripe.android.paymentelement.confirmation.h_2(); }
}
