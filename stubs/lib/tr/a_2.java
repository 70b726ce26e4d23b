/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package tr;

public class a_2 {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.cpms.a_2> a(dagger.internal.Provider<java.lang.String> a0, dagger.internal.Provider<pr.f_2> a1, dagger.internal.Provider a2) { return () -> new com.stripe.android.paymentelement.confirmation.cpms.a_2(); }
}
