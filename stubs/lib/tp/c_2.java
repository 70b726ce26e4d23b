/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package tp;

public class c_2 implements dagger.internal.Factory<java.lang.String> {
  public java.lang.String get() { return ""; }
  public static tp.c_2 a(dagger.internal.Provider<android.app.Application> a0) { return new c_2(); }
}
