package selmenix.injection;

import android.content.Context;

import com.stripe.android.paymentsheet.x2_2;

import hu.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Keeps providers rather than values, so context and IO context are read again on every get().
 * Each call yields a new factory function.
 */
@bu.e_2
@bu.w_2("com.stripe.android.core.injection.IOContext")
@bu.x_2
public final class ViewModelFactoryProvider implements bu.h_2<Function1<com.stripe.android.customersheet.d_2, x2_2>> {
  public final bu.t_2<Context> context;

  public final bu.t_2<tu.j_2> ioContext;

  public ViewModelFactoryProvider(bu.t_2<Context> context, bu.t_2<tu.j_2> ioContext) {
    this.context = context;
    this.ioContext = ioContext;
  }

  @Override
  public Function1<com.stripe.android.customersheet.d_2, x2_2> get() {
    return provideViewModelFactory(context.get(), ioContext.get());
  }

  public static ViewModelFactoryProvider create(bu.t_2<Context> context,
      bu.t_2<tu.j_2> ioContext) {
    return new ViewModelFactoryProvider(context, ioContext);
  }

  /**
   * Variant taking c_2 providers; bu.v_2.a turns each one into the bu.t_2 that this class stores.
   */
  public static ViewModelFactoryProvider createFromProviders(
      c_2<Context> context,
      c_2<tu.j_2> ioContext) {
    return new ViewModelFactoryProvider(bu.v_2.a(context), bu.v_2.a(ioContext));
  }

  /**
   * Static path usable without an instance. The module result passes through bu.s_2.f before it is
   * returned.
   */
  public static Function1<com.stripe.android.customersheet.d_2, x2_2> provideViewModelFactory(
      Context context, tu.j_2 ioContext) {
    return bu.s_2.f(SelmeNixViewModelModule.Companion.provideViewModelFactory(context, ioContext));
  }
}
