/*
 * Stateless Dagger factory that supplies EventReporter.Mode from
 * ShopPayModule.Companion.provideMode and is shared as one instance through a holder class.
 */
package app.inject;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.paymentsheet.analytics.EventReporter;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventReporterModeFactory
        implements dagger.internal.Factory<EventReporter.Mode> {
    public static EventReporterModeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EventReporter.Mode provideMode() {
        // A null mode from the module is turned into a NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(ShopPayModule.Companion.provideMode());
    }

    @Override
    public EventReporter.Mode get() {
        return provideMode();
    }

    /**
     * Built the first time InstanceHolder is touched, which happens on the first create call.
     */
    public static final class InstanceHolder {
        public static final EventReporterModeFactory INSTANCE =
                new EventReporterModeFactory();
    }
}
