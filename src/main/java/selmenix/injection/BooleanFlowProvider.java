package selmenix.injection;

import gv.a_2;

import hu.c_2;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2
public final class BooleanFlowProvider implements bu.h_2<a_2<Boolean>> {
  public final bu.t_2<com.stripe.android.e0_2>
      stripeRepository;

  public BooleanFlowProvider(
      bu.t_2<com.stripe.android.e0_2>
          stripeRepository) {
    this.stripeRepository = stripeRepository;
  }

  @Override
  public a_2<Boolean> get() {
    // Passes the provider itself rather than stripeRepository.get(), so the repository is not
    // resolved here and the module decides when. This compiles only because bu.t_2 is assignable
    // to c_2.
    return provideBooleanFlow(stripeRepository);
  }

  public static BooleanFlowProvider create(
      bu.t_2<com.stripe.android.e0_2>
          stripeRepository) {
    return new BooleanFlowProvider(stripeRepository);
  }

  public static BooleanFlowProvider createFromProvider(
      c_2<com.stripe.android.e0_2>
          stripeRepository) {
    return new BooleanFlowProvider(bu.v_2.a(stripeRepository));
  }

  public static a_2<Boolean> provideBooleanFlow(
      c_2<com.stripe.android.e0_2>
          stripeRepository) {
    return bu.s_2.f(SelmeNixModule.Companion.provideBooleanFlow(stripeRepository));
  }
}
