/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class m_2 {
  public static dagger.internal.Provider<android.content.Context> a(dagger.internal.Provider<android.app.Application> a0) { return () -> null; }
}
