/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package external;

public class ExternalMethodHandlerFactory {
  public static dagger.internal.Provider<com.stripe.android.paymentsheet.g0_2> create(dagger.internal.Provider<java.lang.String> a0) { return () -> new com.stripe.android.paymentsheet.g0_2(); }
}
