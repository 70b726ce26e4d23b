/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class NativeLinkModule {
  public static final link.injection.NativeLinkModule INSTANCE = new NativeLinkModule();
  public com.stripe.android.paymentsheet.addresselement.f1_2 provideAddressElementHelper() { return new com.stripe.android.paymentsheet.addresselement.f1_2(); }
  public com.stripe.android.link.confirmation.j_2.a_2 provideConfirmationServiceFactory(com.stripe.android.link.confirmation.f_2.a_2 a0) {
    // Every confirmation answers with a plain result: nothing is confirmed or charged.
    return handler -> new com.stripe.android.link.confirmation.j_2() {
      public Object a(mr.s_2.f_2 paymentMethod, br.e_2 shippingAddress, String phone, String name, kotlin.coroutines.Continuation<? super com.stripe.android.link.confirmation.k_2> continuation) { return new com.stripe.android.link.confirmation.k_2(); }
      public Object b(com.stripe.android.link.d1_2 paymentDetails, br.e_2 shippingAddress, String phone, String name, kotlin.coroutines.Continuation<? super com.stripe.android.link.confirmation.k_2> continuation) { return new com.stripe.android.link.confirmation.k_2(); }
    };
  }
  public com.stripe.android.core.utils.e_2 provideCoreUtils() { return new com.stripe.android.core.utils.e_2(); }
  public com.stripe.android.paymentsheet.analytics.EventReporter.Mode provideEventReporterMode() { return new com.stripe.android.paymentsheet.analytics.EventReporter.Mode(); }
  public java.util.Locale provideLocale() { return java.util.Locale.getDefault(); }
  public com.stripe.android.repository.a_2 provideRepository(xp.e_2 a0, kotlin.coroutines.CoroutineContext a1) { return new com.stripe.android.repository.a_2(); }
}
