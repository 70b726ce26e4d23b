/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package js;

public class p0_2 {
  public static dagger.internal.Provider<com.stripe.android.core.utils.e_2> a() { return () -> new com.stripe.android.core.utils.e_2(); }
}
