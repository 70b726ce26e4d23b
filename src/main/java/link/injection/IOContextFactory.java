package link.injection;

import link.injection.a0_2;

@bu.e_2
@bu.w_2("com.stripe.android.core.injection.IOContext")
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class IOContextFactory implements bu.h_2<tu.j_2> {
   public static IOContextFactory create() {
      return IOContextFactory.InstanceHolder.INSTANCE;
   }

   /**
    * Calls a0_2.a.a() on every request and passes the result through bu.s_2.f before returning.
    */
   public static tu.j_2 provideIOContext() {
      return bu.s_2.f(a0_2.a.a());
   }

   @Override
   public tu.j_2 get() {
      return provideIOContext();
   }

   public static final class InstanceHolder {
      public static final IOContextFactory INSTANCE = new IOContextFactory();
   }
}
