/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class StringSetFactory {
  public static dagger.internal.Provider<java.util.Set<java.lang.String>> create(app.injection.AddressElementProvidersModule a0) { return () -> java.util.Collections.emptySet(); }
}
