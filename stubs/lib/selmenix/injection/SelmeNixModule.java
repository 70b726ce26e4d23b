/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package selmenix.injection;

/**
 * Companion factories mostly ignore their arguments: every flag answers false, key and account-id
 * suppliers give empty strings, the set is empty, the IO context is EmptyCoroutineContext, and
 * provideContext returns the application itself.
 */
public class SelmeNixModule {
  public static class Companion {
    public static kotlin.jvm.functions.Function0<java.lang.Boolean> provideBooleanFlow(javax.inject.Provider<com.stripe.android.e0_2> a0) { return () -> false; }
    public static android.content.Context provideContext(android.app.Application a0) { return a0; }
    public static boolean provideFeatureFlag() { return false; }
    public static boolean provideFlag() { return false; }
    public static kotlin.coroutines.CoroutineContext provideIoContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
    public static java.util.Locale provideLocale() { return java.util.Locale.getDefault(); }
    public static xp.e_2 provideLogger(boolean a0) { return new xp.e_2(); }
    public static com.stripe.android.e0_2 providePaymentConfiguration(android.app.Application a0) { return new com.stripe.android.e0_2(); }
    public static kotlin.jvm.functions.Function0<java.lang.String> providePublishableKey(javax.inject.Provider<com.stripe.android.e0_2> a0) { return () -> ""; }
    public static java.util.Set<java.lang.String> provideStringSet() { return java.util.Collections.emptySet(); }
    public static kotlin.jvm.functions.Function0<java.lang.String> provideStripeAccountId(javax.inject.Provider<com.stripe.android.e0_2> a0) { return () -> ""; }
  }
}
