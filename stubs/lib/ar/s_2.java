/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package ar;

public class s_2 {
  public static dagger.internal.Provider<ar.r_2> c(com.stripe.android.link.ui.inline.q_2 a0) { return () -> new ar.r_2(); }
}
