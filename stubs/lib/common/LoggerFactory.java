/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package common;

public class LoggerFactory {
  public static dagger.internal.Provider<logging.Logger> create(common.ContextModule a0, dagger.internal.Provider<java.lang.Boolean> a1) { return () -> null; }
}
