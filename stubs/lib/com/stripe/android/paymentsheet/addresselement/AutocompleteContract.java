/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentsheet.addresselement;

public class AutocompleteContract {
  public static class a_2 {
  }
}
