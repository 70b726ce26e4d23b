/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package ar;

public class j_2 {
  public com.stripe.android.link.u_2 a() { return null; }
  public ar.r_2 b() { return null; }
  public com.stripe.android.link.account.g_2 c() { return null; }
  public com.stripe.android.link.attestation.c_2 d() { return null; }
  public zq.d_2 e() { return null; }
  public interface a_2 {
    ar.j_2 build();
    ar.j_2.a_2 d(com.stripe.android.link.u_2 a0);
  }
}
