/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public interface p_2 {
  com.stripe.android.link.x_2.p_2 a();
  public interface a_2 {
    link.injection.p_2 a(android.app.Activity a0, androidx.lifecycle.LifecycleOwner a1, androidx.activity.result.ActivityResultRegistry a2, com.stripe.android.link.x_2.n_2 a3, com.stripe.android.link.x_2.a_2 a4, com.stripe.android.link.x_2.c_2 a5);
  }
}
