/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class InlineSignupViewModelFactoryImpl {
  public static dagger.internal.Provider<link.injection.InlineSignupViewModelFactory> createFactoryProvider(com.stripe.android.link.ui.inline.q_2 a0) { return () -> new link.injection.InlineSignupViewModelFactory(); }
}
