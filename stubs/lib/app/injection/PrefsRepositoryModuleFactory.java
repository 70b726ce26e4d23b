/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class PrefsRepositoryModuleFactory {
  public static com.stripe.android.paymentsheet.x2_2 providePrefsRepository(app.injection.PaymentSheetHost a0, android.app.Application a1, kotlin.coroutines.CoroutineContext a2) { return new com.stripe.android.paymentsheet.x2_2(); }
}
