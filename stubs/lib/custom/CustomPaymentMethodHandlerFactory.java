/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package custom;

public class CustomPaymentMethodHandlerFactory {
  public static dagger.internal.Provider<callbacks.CustomPaymentMethodHandler> create(dagger.internal.Provider<java.lang.String> a0) { return () -> new callbacks.CustomPaymentMethodHandler(); }
}
