/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.analytics;

public class c_2 extends com.stripe.android.link.analytics.g_2 {
}
