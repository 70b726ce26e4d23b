/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class ClockFactory {
  public static dagger.internal.Provider<com.stripe.android.core.utils.e_2> create() { return () -> new com.stripe.android.core.utils.e_2(); }
}
