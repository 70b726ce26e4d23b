/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public interface PaymentOptionsSubcomponent {
  com.stripe.android.paymentsheet.s1_2 viewModel();
  public interface Builder {
    app.injection.PaymentOptionsSubcomponent.Builder application(android.app.Application a0);
    app.injection.PaymentOptionsSubcomponent.Builder args(com.stripe.android.paymentsheet.PaymentOptionContract.a_2 a0);
    app.injection.PaymentOptionsSubcomponent build();
  }
}
