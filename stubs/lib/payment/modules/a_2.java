/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package payment.modules;

public class a_2 {
  public static payment.modules.a_2 a;
  public com.stripe.android.paymentelement.confirmation.h_2 a(java.util.Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> a0) { return new com.stripe.android.paymentelement.confirmation.h_2(); }
}
