package app.inject;

import bu.s_2;
import bu.w_2;
import bu.x_2;

import ys.p_2;

@bu.e_2
@w_2
@x_2
public final class ProvideStatusFactory implements bu.h_2<p_2> {

    /**
     * Returns a shared instance, and the factory holds no state.
     */
    public static ProvideStatusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static p_2 provideStatus() {
        // ShopPayComponentImpl.eventReporter calls this directly and bypasses the instance.
        return s_2.f(ShopPayModule.Companion.provideStatus());
    }

    @Override
    public p_2 get() {
        return provideStatus();
    }

    public static final class InstanceHolder {
        public static final ProvideStatusFactory INSTANCE =
                new ProvideStatusFactory();
    }
}
