/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class j_2 {
  public com.stripe.android.link.u_2 a() { return new com.stripe.android.link.u_2(); }
  public link.injection.r_2 b() { return new link.injection.r_2(); }
  public com.stripe.android.link.account.g_2 c() { return new com.stripe.android.link.account.g_2(); }
  public com.stripe.android.link.attestation.c_2 d() { return new com.stripe.android.link.attestation.c_2(); }
  public zq.d_2 e() { return new zq.d_2(); }
  public interface a_2 {
    link.injection.j_2 build();
    link.injection.j_2.a_2 d(com.stripe.android.link.u_2 a0);
  }
}
