/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package logging;

public class c_2 {
  public c_2() {}
  public c_2(com.stripe.android.core.networking.d_2 a0, com.stripe.android.core.networking.f_2 a1, com.stripe.android.core.utils.e_2 a2, es.i_2 a3) {}
}
