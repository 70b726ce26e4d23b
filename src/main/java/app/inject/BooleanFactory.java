/*
 * Dagger factory for a @Named Boolean whose value comes from ShopPayModule.Companion.provideFlag;
 * it holds no state, so one shared instance serves every caller.
 */
package app.inject;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BooleanFactory
        implements dagger.internal.Factory<Boolean> {

    public static BooleanFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideFlag() {
        return ShopPayModule.Companion.provideFlag();
    }

    @Override
    public Boolean get() {
        // The primitive result is boxed here to meet the Factory<Boolean> contract.
        return provideFlag();
    }

    /**
     * The holder class delays creating INSTANCE until create first reads it, relying on JVM class
     * initialization to run that only once.
     */
    public static final class InstanceHolder {
        public static final BooleanFactory INSTANCE =
                new BooleanFactory();
    }
}
