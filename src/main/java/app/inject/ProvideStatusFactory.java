/*
 * Stateless Dagger factory for a ys.p_2 taken from ShopPayModule.Companion.provideStatus and
 * exposed through one shared instance.
 */
package app.inject;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ys.p_2;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideStatusFactory implements dagger.internal.Factory<p_2> {

    public static ProvideStatusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static p_2 provideStatus() {
        // Each call asks the module again; ShopPayComponentImpl.eventReporter calls this static
        // method directly for every event reporter it builds.
        return Preconditions.checkNotNullFromProvides(ShopPayModule.Companion.provideStatus());
    }

    @Override
    public p_2 get() {
        return provideStatus();
    }

    /**
     * Holder idiom: INSTANCE is built when create first touches this class.
     */
    public static final class InstanceHolder {
        public static final ProvideStatusFactory INSTANCE =
                new ProvideStatusFactory();
    }
}
