/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public interface k1_2 {
  com.stripe.android.paymentelement.embedded.content.j1_2 a();
  public interface a_2 {
    com.stripe.android.paymentelement.embedded.content.k1_2 a(androidx.lifecycle.ViewModelStoreOwner a0, android.app.Application a1, java.lang.String a2, java.lang.Integer a3);
  }
}
