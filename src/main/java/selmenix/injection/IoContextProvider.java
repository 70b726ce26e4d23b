package selmenix.injection;

@bu.e_2
@bu.w_2("com.stripe.android.core.injection.IOContext")
@bu.x_2
public final class IoContextProvider implements bu.h_2<tu.j_2> {
  @Override
  public tu.j_2 get() {
    return provideIoContext();
  }

  /**
   * Needs no inputs, so every caller gets the one shared instance. The holder class is initialised
   * only on first use.
   */
  public static IoContextProvider create() {
    return IoContextHolder.INSTANCE;
  }

  public static tu.j_2 provideIoContext() {
    return bu.s_2.f(SelmeNixModule.Companion.provideIoContext());
  }

  public static final class IoContextHolder {
    public static final IoContextProvider INSTANCE = new IoContextProvider();
  }
}
