/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class o_2 {
  public static dagger.internal.Provider<java.util.Set<java.lang.String>> a() { return () -> java.util.Collections.emptySet(); }
}
