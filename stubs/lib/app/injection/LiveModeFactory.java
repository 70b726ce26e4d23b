/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class LiveModeFactory {
  public static kotlin.jvm.functions.Function0<java.lang.Boolean> provideIsLiveMode(app.injection.PaymentSheetHost a0, dagger.internal.Provider<com.stripe.android.e0_2> a1) { return () -> false; }
}
