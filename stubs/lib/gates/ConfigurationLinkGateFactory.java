/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package gates;

public class ConfigurationLinkGateFactory {
  public static dagger.internal.Provider<gates.ConfigurationLinkGate> create(dagger.internal.Provider<com.stripe.android.link.u_2> a0) { return () -> new gates.ConfigurationLinkGate(); }
}
