package selmenix.injection;

import gv.a_2;

import hu.c_2;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2
public final class StripeAccountIdProvider implements bu.h_2<a_2<String>> {
  public final bu.t_2<com.stripe.android.e0_2>
      stripeRepository;

  public StripeAccountIdProvider(
      bu.t_2<com.stripe.android.e0_2>
          stripeRepository) {
    this.stripeRepository = stripeRepository;
  }

  @Override
  public a_2<String> get() {
    // Hands over the provider rather than its value, so the repository is resolved only when the
    // module asks. This relies on bu.t_2 being assignable to c_2.
    return provideStripeAccountId(stripeRepository);
  }

  public static StripeAccountIdProvider create(
      bu.t_2<com.stripe.android.e0_2>
          stripeRepository) {
    return new StripeAccountIdProvider(stripeRepository);
  }

  public static StripeAccountIdProvider createFromProvider(
      c_2<com.stripe.android.e0_2>
          stripeRepository) {
    return new StripeAccountIdProvider(bu.v_2.a(stripeRepository));
  }

  public static a_2<String> provideStripeAccountId(
      c_2<com.stripe.android.e0_2>
          stripeRepository) {
    return bu.s_2.f(SelmeNixModule.Companion.provideStripeAccountId(stripeRepository));
  }
}
