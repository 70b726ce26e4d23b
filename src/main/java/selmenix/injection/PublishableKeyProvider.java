package selmenix.injection;

import gv.a_2;

import hu.c_2;

@bu.e_2
@bu.w_2("javax.inject.Named")
@bu.x_2
public final class PublishableKeyProvider implements bu.h_2<a_2<String>> {
  public final bu.t_2<com.stripe.android.e0_2>
      stripeRepository;

  public PublishableKeyProvider(
      bu.t_2<com.stripe.android.e0_2>
          stripeRepository) {
    this.stripeRepository = stripeRepository;
  }

  @Override
  public a_2<String> get() {
    // Hands over the provider rather than its value, so the repository is resolved only when the
    // module asks. This relies on bu.t_2 being assignable to c_2.
    return providePublishableKey(stripeRepository);
  }

  public static PublishableKeyProvider create(
      bu.t_2<com.stripe.android.e0_2>
          stripeRepository) {
    return new PublishableKeyProvider(stripeRepository);
  }

  public static PublishableKeyProvider createFromProvider(
      c_2<com.stripe.android.e0_2>
          stripeRepository) {
    return new PublishableKeyProvider(bu.v_2.a(stripeRepository));
  }

  public static a_2<String> providePublishableKey(
      c_2<com.stripe.android.e0_2>
          stripeRepository) {
    return bu.s_2.f(SelmeNixModule.Companion.providePublishableKey(stripeRepository));
  }
}
