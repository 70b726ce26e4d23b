/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package js;

public class f0_2 {
  public static dagger.internal.Provider<com.stripe.android.link.repositories.c_2> a(js.e0_2 a0, dagger.internal.Provider a1, dagger.internal.Provider a2, dagger.internal.Provider a3, dagger.internal.Provider a4, dagger.internal.Provider a5, dagger.internal.Provider a6, dagger.internal.Provider a7, dagger.internal.Provider a8, dagger.internal.Provider a9) { return () -> null; }
}
