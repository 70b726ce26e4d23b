/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package es;

public class k_2 {
  public static dagger.internal.Provider<es.j_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1) { return () -> new es.j_2(); }
}
