/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package common;

public class LocaleFactory {
  public static dagger.internal.Provider<java.util.Locale> create(common.ContextModule a0) { return () -> java.util.Locale.getDefault(); }
}
