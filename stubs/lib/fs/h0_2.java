/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package fs;

public class h0_2 {
  public static dagger.internal.Provider<com.stripe.android.core.networking.j_2> a(dagger.internal.Provider a0, dagger.internal.Provider a1, dagger.internal.Provider a2) { return () -> new com.stripe.android.core.networking.j_2(); }
  public static com.stripe.android.core.networking.j_2 d(android.content.Context a0, kotlin.coroutines.CoroutineContext a1, xp.e_2 a2) { return new com.stripe.android.core.networking.j_2(); }
}
