/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package wr;

public class b_2 implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
}
