/*
 * Dagger factory for the coroutine context qualified as IOContext, taken from
 * SelmeNixModule.Companion.provideIoContext with no inputs. create() returns a single shared
 * instance from its holder class.
 */
package selmenix.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.stripe.android.core.injection.IOContext")
@dagger.internal.ScopeMetadata
public final class IoContextProvider implements dagger.internal.Factory<kotlin.coroutines.CoroutineContext> {
  @Override
  public kotlin.coroutines.CoroutineContext get() {
    return provideIoContext();
  }

  public static IoContextProvider create() {
    return IoContextHolder.INSTANCE;
  }

  public static kotlin.coroutines.CoroutineContext provideIoContext() {
    // This factory caches nothing, so each call asks the module again. A null result throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixModule.Companion.provideIoContext());
  }

  public static final class IoContextHolder {
    public static final IoContextProvider INSTANCE = new IoContextProvider();
  }
}
