/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class AccountManagerFactory {
  public static dagger.internal.Provider<com.stripe.android.link.account.f_2> create(dagger.internal.Provider<androidx.lifecycle.ViewModelStoreOwner> a0, dagger.internal.Factory a1) { return () -> new com.stripe.android.link.account.f_2(); }
}
