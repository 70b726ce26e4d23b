/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package app.injection;

public interface AddressElementComponent {
  com.stripe.android.paymentsheet.addresselement.p_2 subcomponents();
  public interface Builder {
    app.injection.AddressElementComponent.Builder addressElementActivityContract(com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.a_2 a0);
    app.injection.AddressElementComponent build();
    app.injection.AddressElementComponent.Builder context(android.content.Context a0);
  }
}
