/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public class CommonProviders {
  public static final app.injection.CommonProviders INSTANCE = new CommonProviders();
  public pr.d_2 provideCallbackIdentifier(java.lang.String a0) { return new pr.d_2(); }
  public kotlin.jvm.functions.Function0<java.lang.String> provideConfigString(javax.inject.Provider<com.stripe.android.e0_2> a0) { return () -> ""; }
  public com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.i_2.a_2 provideCvcRecollection() { return new com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.i_2.a_2(); }
  public com.stripe.android.e0_2 provideFeatureFlags(android.content.Context a0) { return new com.stripe.android.e0_2(); }
  public boolean provideIsFlagEnabled() { return false; }
  public com.stripe.android.link.account.f_2 provideLinkAccountManager(androidx.lifecycle.ViewModelStoreOwner a0) { return new com.stripe.android.link.account.f_2(); }
  public kotlin.jvm.functions.Function0<java.lang.String> provideNamedString(javax.inject.Provider<com.stripe.android.e0_2> a0) { return () -> ""; }
  public kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.u1_2.m_2, com.stripe.android.paymentsheet.x2_2> providePaymentSheetFunction(android.content.Context a0, kotlin.coroutines.CoroutineContext a1) { return x -> new com.stripe.android.paymentsheet.x2_2(); }
  public com.stripe.android.core.utils.e_2 provideStripeDispatchers() { return new com.stripe.android.core.utils.e_2(); }
}
