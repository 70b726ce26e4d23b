/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class IdentifierDataFactory {
  public static dagger.internal.Provider<pr.d_2> create(dagger.internal.Provider<java.lang.String> a0) { return () -> new pr.d_2(); }
}
