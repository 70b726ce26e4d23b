/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package yr;

public class b_2 {
  public static dagger.internal.Provider<yr.a_2> a(dagger.internal.Provider<com.stripe.android.shoppay.ShopPayActivityContract> a0) { return () -> new yr.a_2(); }
}
