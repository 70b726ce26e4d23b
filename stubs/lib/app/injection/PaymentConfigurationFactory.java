/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class PaymentConfigurationFactory {
  public static dagger.internal.Provider<com.stripe.android.e0_2> create(dagger.internal.Provider<android.app.Application> a0) { return () -> new com.stripe.android.e0_2(); }
}
