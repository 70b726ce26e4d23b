/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation;

public interface b_2<T1, T2, T3, T4> {
}
