/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package rr;

public class a_2 implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
}
