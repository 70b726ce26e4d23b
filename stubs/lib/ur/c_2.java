/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package ur;

public class c_2 {
  public static dagger.internal.Provider<ur.b_2> a(java.lang.Object a0, java.lang.Object a1) { return () -> new ur.b_2(); }
}
