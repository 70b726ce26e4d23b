/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class NativeLinkModule {
  public static final link.injection.NativeLinkModule INSTANCE = new NativeLinkModule();
  public com.stripe.android.paymentsheet.addresselement.f1_2 provideAddressElementHelper() { return null; }
  public com.stripe.android.link.confirmation.j_2.a_2 provideConfirmationServiceFactory(com.stripe.android.link.confirmation.f_2.a_2 a0) { return null; }
  public com.stripe.android.core.utils.e_2 provideCoreUtils() { return null; }
  public com.stripe.android.paymentsheet.analytics.EventReporter.Mode provideEventReporterMode() { return null; }
  public java.util.Locale provideLocale() { return null; }
  public com.stripe.android.repository.a_2 provideRepository(xp.e_2 a0, kotlin.coroutines.CoroutineContext a1) { return null; }
}
