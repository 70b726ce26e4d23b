/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package wr;

public class c_2 {
  public static dagger.internal.Provider<wr.b_2> a(dagger.internal.Provider<wq.f_2> a0, dagger.internal.Provider a1) { return () -> new wr.b_2(); }
}
