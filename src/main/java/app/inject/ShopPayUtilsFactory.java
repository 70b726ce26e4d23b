package app.inject;

import bu.s_2;
import bu.w_2;
import bu.x_2;

@bu.e_2
@w_2
@x_2
public final class ShopPayUtilsFactory
        implements bu.h_2<com.stripe.android.core.utils.e_2> {
    /**
     * Always returns the same shared instance, created when InstanceHolder is first loaded.
     */
    public static ShopPayUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static com.stripe.android.core.utils.e_2 provideUtils() {
        // The module's result is passed through s_2.f before it is returned.
        return s_2.f(ShopPayModule.Companion.provideUtils());
    }

    @Override
    public com.stripe.android.core.utils.e_2 get() {
        return provideUtils();
    }

    public static final class InstanceHolder {
        public static final ShopPayUtilsFactory INSTANCE =
                new ShopPayUtilsFactory();
    }
}
