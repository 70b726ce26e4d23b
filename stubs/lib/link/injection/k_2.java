/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public interface k_2 {
  com.stripe.android.link.x_2 a();
  public interface a_2 {
    link.injection.k_2 a(android.app.Application a0, androidx.lifecycle.ViewModelStoreOwner a1, java.lang.String a2, com.stripe.android.networking.i_2 a3);
  }
}
