/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class AnalyticEventHandlerFactory {
  public static dagger.internal.Provider<callbacks.AnalyticEventHandler> create(dagger.internal.Provider<java.lang.String> a0) { return () -> new callbacks.AnalyticEventHandler(); }
}
