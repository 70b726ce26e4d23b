/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class LinkAccountDefinitionFactory {
  public static dagger.internal.Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> create(dagger.internal.Provider<com.stripe.android.link.account.b_2> a0) { return () -> new com.stripe.android.paymentelement.confirmation.b_2<>() {}; }
}
