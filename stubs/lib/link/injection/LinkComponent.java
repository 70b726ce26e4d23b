/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class LinkComponent {
  public com.stripe.android.link.u_2 getConfiguration() { return new com.stripe.android.link.u_2(); }
  public link.injection.InlineSignupViewModelFactory getInlineSignupViewModelFactory() { return new link.injection.InlineSignupViewModelFactory(); }
  public com.stripe.android.link.account.g_2 getLinkAccountManager() { return new com.stripe.android.link.account.g_2(); }
  public com.stripe.android.link.attestation.c_2 getLinkAttestationCheck() { return new com.stripe.android.link.attestation.c_2(); }
  public gates.LinkAvailabilityGate getLinkGate() { return new gates.LinkAvailabilityGate(); }
  public interface Builder {
    link.injection.LinkComponent build();
    link.injection.LinkComponent.Builder configuration(com.stripe.android.link.u_2 a0);
  }
}
