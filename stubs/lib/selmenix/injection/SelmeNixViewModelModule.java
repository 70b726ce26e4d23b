/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package selmenix.injection;

public class SelmeNixViewModelModule {
  public static class Companion {
    public static kotlin.jvm.functions.Function1<com.stripe.android.customersheet.d_2, com.stripe.android.paymentsheet.x2_2> provideViewModelFactory(android.content.Context a0, kotlin.coroutines.CoroutineContext a1) { return x -> new com.stripe.android.paymentsheet.x2_2(); }
  }
}
