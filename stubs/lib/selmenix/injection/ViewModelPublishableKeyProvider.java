/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package selmenix.injection;

public class ViewModelPublishableKeyProvider {
  public static dagger.internal.Provider<kotlin.jvm.functions.Function0<java.lang.String>> create(dagger.internal.Provider<com.stripe.android.e0_2> a0) { return () -> () -> ""; }
}
