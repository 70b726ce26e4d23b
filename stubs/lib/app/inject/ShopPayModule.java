/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.inject;

public class ShopPayModule {
  public static class Companion {
    public static pr.v_2 provideCallbackRegistration(java.lang.String a0) { return new pr.v_2(); }
    public static boolean provideFlag() { return false; }
    public static pr.d_2 provideIdentifier(java.lang.String a0) { return new pr.d_2(); }
    public static com.stripe.android.paymentsheet.analytics.EventReporter.Mode provideMode() { return new com.stripe.android.paymentsheet.analytics.EventReporter.Mode(); }
    public static java.util.Set<java.lang.String> provideNamedSet() { return java.util.Collections.emptySet(); }
    public static com.stripe.android.paymentsheet.n3_2 providePaymentSheet(java.lang.String a0) { return new com.stripe.android.paymentsheet.n3_2(); }
    public static es.i_2 provideRepository(com.stripe.android.core.networking.f_2 a0, com.stripe.android.core.networking.d_2 a1) { return new es.i_2(); }
    public static ys.p_2 provideStatus() { return new ys.p_2(); }
    public static com.stripe.android.core.utils.e_2 provideUtils() { return new com.stripe.android.core.utils.e_2(); }
  }
}
