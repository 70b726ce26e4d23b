/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package aq;

public class c_2 {
  public static dagger.internal.Provider<xp.e_2> a(aq.a_2 a0, Object a1) { return () -> new xp.e_2(); }
}
