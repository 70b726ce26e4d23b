/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package aq;

public class b_2 {
  public static dagger.internal.Provider<java.util.Locale> a(aq.a_2 a0) { return () -> java.util.Locale.getDefault(); }
}
