/*
 * Stateless Dagger factory for a core.utils.e_2 supplied by ShopPayModule.Companion.provideUtils
 * and shared as a single lazily created instance.
 */
package app.inject;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopPayUtilsFactory
        implements dagger.internal.Factory<com.stripe.android.core.utils.e_2> {
    public static ShopPayUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static com.stripe.android.core.utils.e_2 provideUtils() {
        // A null from the module fails here with NullPointerException; ShopPayComponentImpl calls
        // this directly for each event reporter.
        return Preconditions.checkNotNullFromProvides(ShopPayModule.Companion.provideUtils());
    }

    @Override
    public com.stripe.android.core.utils.e_2 get() {
        return provideUtils();
    }

    /**
     * The JVM initializes this class, and with it INSTANCE, only when create first reads it.
     */
    public static final class InstanceHolder {
        public static final ShopPayUtilsFactory INSTANCE =
                new ShopPayUtilsFactory();
    }
}
