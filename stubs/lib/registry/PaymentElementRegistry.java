/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package registry;

public class PaymentElementRegistry {
  public static class ConfirmationEvent {
    public static class Canceled extends registry.PaymentElementRegistry.ConfirmationEvent {
    }
    public static class Complete extends registry.PaymentElementRegistry.ConfirmationEvent {
    }
    public static class Failed extends registry.PaymentElementRegistry.ConfirmationEvent {
      public Failed() {}
      public Failed(java.lang.Object a0) {}
    }
  }
  public static class ConfirmationRequest {
  }
  public static class ConfirmationResult {
  }
  public static class Handler {
  }
  public static class Result {
  }
}
