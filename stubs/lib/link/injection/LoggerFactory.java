/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class LoggerFactory {
  public static dagger.internal.Provider<xp.e_2> create(dagger.internal.Provider<java.lang.Boolean> a0) { return () -> new xp.e_2(); }
}
