/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package identifiers;

public class AppIdFactory {
  public static dagger.internal.Provider<java.lang.String> create(dagger.internal.Provider<android.app.Application> a0) { return () -> ""; }
}
