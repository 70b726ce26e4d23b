/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package tr;

public class c_2 {
  public static dagger.internal.Provider<pr.f_2> a(dagger.internal.Provider<java.lang.String> a0) { return () -> new pr.f_2(); }
}
