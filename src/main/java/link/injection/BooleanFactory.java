package link.injection;

import link.injection.a0_2;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class BooleanFactory implements bu.h_2<Boolean> {
   /**
    * Always returns the single shared instance; the factory itself holds no state.
    */
   public static BooleanFactory create() {
      return BooleanFactory.InstanceHolder.INSTANCE;
   }

   /**
    * Evaluated on every call; nothing is cached in this class.
    */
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
