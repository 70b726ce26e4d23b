/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package tp;

public class c_2 implements dagger.internal.Provider {
  public Object get() { return null; }
  public static dagger.internal.Provider<java.lang.String> a(dagger.internal.Provider<android.app.Application> a0) { return () -> null; }
}
