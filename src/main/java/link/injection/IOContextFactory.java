/*
 * Supplies the coroutine context for a dependency graph: create returns the shared singleton, and
 * get calls provideIOContext, which reads a0_2.a.a() again on every call with no caching here.
 */
package link.injection;

import link.injection.a0_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.stripe.android.core.injection.IOContext")
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class IOContextFactory implements dagger.internal.Factory<kotlin.coroutines.CoroutineContext> {
   public static IOContextFactory create() {
      return IOContextFactory.InstanceHolder.INSTANCE;
   }

   public static kotlin.coroutines.CoroutineContext provideIOContext() {
      // Throws NullPointerException if a0_2.a.a() returns null, so consumers never receive a null
      // context.
      return dagger.internal.Preconditions.checkNotNullFromProvides(a0_2.a.a());
   }

   @Override
   public kotlin.coroutines.CoroutineContext get() {
      return provideIOContext();
   }

   public static final class InstanceHolder {
      public static final IOContextFactory INSTANCE = new IOContextFactory();
   }
}
