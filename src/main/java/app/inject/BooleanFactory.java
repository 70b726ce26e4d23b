package app.inject;

import bu.w_2;
import bu.x_2;

@bu.e_2
@w_2("javax.inject.Named")
@x_2
public final class BooleanFactory
        implements bu.h_2<Boolean> {

    /**
     * Returns a stateless shared instance.
     */
    public static BooleanFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideFlag() {
        // Returns a primitive, which get boxes to Boolean.
        return ShopPayModule.Companion.provideFlag();
    }

    @Override
    public Boolean get() {
        return provideFlag();
    }

    public static final class InstanceHolder {
        public static final BooleanFactory INSTANCE =
                new BooleanFactory();
    }
}
