/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package googlepay;

public class GooglePayMethodLauncherFactoryImpl {
  public static dagger.internal.Provider<googlepay.GooglePayMethodLauncherFactory> createFactoryProvider(com.stripe.android.googlepaylauncher.n0_2 a0) { return () -> new googlepay.GooglePayMethodLauncherFactory(); }
}
