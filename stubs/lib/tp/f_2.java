/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package tp;

public class f_2 {
  public static dagger.internal.Provider<java.lang.String> a(tp.d_2 a0) { return () -> ""; }
}
