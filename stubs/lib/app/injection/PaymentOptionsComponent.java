/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public interface PaymentOptionsComponent {
  app.injection.PaymentOptionsSubcomponent.Builder paymentOptionsSubcomponentBuilder();
  public interface Builder {
    app.injection.PaymentOptionsComponent.Builder application(android.app.Application a0);
    app.injection.PaymentOptionsComponent build();
    app.injection.PaymentOptionsComponent.Builder context(android.content.Context a0);
    app.injection.PaymentOptionsComponent.Builder identifier(java.lang.String a0);
    app.injection.PaymentOptionsComponent.Builder productUsage(java.util.Set<java.lang.String> a0);
    app.injection.PaymentOptionsComponent.Builder viewModelStoreOwner(androidx.lifecycle.ViewModelStoreOwner a0);
  }
}
