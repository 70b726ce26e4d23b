/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class CvcCheckHandlerFactory {
  public static dagger.internal.Provider<recollection.CvcCheckHandler> create() { return () -> new recollection.CvcCheckHandler(); }
}
