/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package ar;

public interface e_2 {
  com.stripe.android.link.analytics.e_2 a();
  public interface a_2 {
    ar.e_2 build();
  }
}
