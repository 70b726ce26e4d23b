/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.account;

public class d_2 extends com.stripe.android.link.account.j_2 {
}
