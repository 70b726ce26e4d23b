/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class t0_2 {
  public static dagger.internal.Provider<com.stripe.attestation.d_2> a(dagger.internal.Provider<android.app.Application> a0) { return () -> new com.stripe.attestation.d_2(); }
}
