package selmenix.injection;

import android.app.Application;
import android.content.Context;

import hu.c_2;

/**
 * Resolves the Application on every get() and hands it to the module, so this class keeps no
 * Context of its own.
 */
@bu.e_2
@bu.w_2
@bu.x_2
public final class ContextProvider implements bu.h_2<Context> {
  public final bu.t_2<Application> application;

  public ContextProvider(bu.t_2<Application> application) {
    this.application = application;
  }

  @Override
  public Context get() {
    return provideContext(application.get());
  }

  public static ContextProvider create(bu.t_2<Application> application) {
    return new ContextProvider(application);
  }

  /**
   * Same as create, but takes a c_2 provider and adapts it with bu.v_2.a.
   */
  public static ContextProvider createFromProvider(
      c_2<Application> application) {
    return new ContextProvider(bu.v_2.a(application));
  }

  public static Context provideContext(Application application) {
    return bu.s_2.f(SelmeNixModule.Companion.provideContext(application));
  }
}
