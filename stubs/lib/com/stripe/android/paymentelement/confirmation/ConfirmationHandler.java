/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.confirmation;

public class ConfirmationHandler {
  public static class Builder {
  }
  public static class Result {
    public static class Canceled extends com.stripe.android.paymentelement.confirmation.ConfirmationHandler.Result {
    }
    public static class Complete extends com.stripe.android.paymentelement.confirmation.ConfirmationHandler.Result {
    }
    public static class Failed extends com.stripe.android.paymentelement.confirmation.ConfirmationHandler.Result {
      public java.lang.Object getError() { return null; }
    }
  }
}
