package app.inject;

import bu.s_2;
import bu.w_2;
import bu.x_2;

import java.util.Set;

@bu.e_2
@w_2("javax.inject.Named")
@x_2
public final class NamedSetFactory
        implements bu.h_2<Set<String>> {

    public static NamedSetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The module is asked again on every call. The component calls this each time it builds an API
     * repository or an analytics request factory.
     */
    public static Set<String> provideNamedSet() {
        return s_2.f(ShopPayModule.Companion.provideNamedSet());
    }

    @Override
    public Set<String> get() {
        return provideNamedSet();
    }

    public static final class InstanceHolder {
        public static final NamedSetFactory INSTANCE =
                new NamedSetFactory();
    }
}
