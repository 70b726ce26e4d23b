/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class LinkComponent {
  public com.stripe.android.link.u_2 getConfiguration() { return null; }
  public link.injection.InlineSignupViewModelFactory getInlineSignupViewModelFactory() { return null; }
  public com.stripe.android.link.account.g_2 getLinkAccountManager() { return null; }
  public com.stripe.android.link.attestation.c_2 getLinkAttestationCheck() { return null; }
  public gates.LinkAvailabilityGate getLinkGate() { return null; }
  public interface Builder {
    link.injection.LinkComponent build();
    link.injection.LinkComponent.Builder configuration(com.stripe.android.link.u_2 a0);
  }
}
