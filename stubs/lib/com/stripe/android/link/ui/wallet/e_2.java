/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.wallet;

public class e_2 {
  public static class a_2 {
  }
}
