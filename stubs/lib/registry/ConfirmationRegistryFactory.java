/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package registry;

public class ConfirmationRegistryFactory {
  public static com.stripe.android.paymentelement.confirmation.h_2 provideRegistry(java.util.Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> a0) { return new com.stripe.android.paymentelement.confirmation.h_2(); }
}
