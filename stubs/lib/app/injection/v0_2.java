/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class v0_2 {
  public static dagger.internal.Provider<pr.d_2> a(dagger.internal.Provider<java.lang.String> a0) { return () -> new pr.d_2(); }
}
