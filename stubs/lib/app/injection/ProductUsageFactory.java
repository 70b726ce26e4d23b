/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class ProductUsageFactory {
  public static dagger.internal.Provider<java.util.Set<java.lang.String>> create() { return () -> java.util.Collections.emptySet(); }
}
