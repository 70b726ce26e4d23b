/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.core.utils;

public class n_2 {
  public n_2() {}
  public n_2(android.app.Application a0) {}
  public n_2(android.content.Context a0) {}
}
