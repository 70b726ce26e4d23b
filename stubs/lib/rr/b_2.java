/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package rr;

public class b_2 {
  public static dagger.internal.Provider<rr.a_2> a(java.lang.Object a0) { return () -> new rr.a_2(); }
}
