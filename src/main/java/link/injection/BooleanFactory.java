/*
 * Supplies a Boolean binding for a dependency graph: create returns the shared singleton, and get
 * calls provideBoolean, which reads a0_2.a.b() again on every call with no caching here.
 */
package link.injection;

import link.injection.a0_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("javax.inject.Named")
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class BooleanFactory implements dagger.internal.Factory<Boolean> {
   public static BooleanFactory create() {
      return BooleanFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provideBoolean() {
      return a0_2.a.b();
   }

   @Override
   public Boolean get() {
      return provideBoolean();
   }

   public static final class InstanceHolder {
      public static final BooleanFactory INSTANCE = new BooleanFactory();
   }
}
