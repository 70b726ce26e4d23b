/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public interface PaymentSheetSubcomponentFactory {
  com.stripe.android.paymentsheet.r2_2 getPaymentSheetViewModelFactory();
  public interface Builder {
    app.injection.PaymentSheetSubcomponentFactory build();
    app.injection.PaymentSheetSubcomponentFactory.Builder setPaymentSheetHost(app.injection.PaymentSheetHost a0);
  }
}
