package app.inject;

import bu.s_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.paymentsheet.analytics.EventReporter;

@bu.e_2
@w_2
@x_2
public final class EventReporterModeFactory
        implements bu.h_2<EventReporter.Mode> {
    /**
     * Returns the one shared instance held by InstanceHolder, created when that class is first
     * loaded.
     */
    public static EventReporterModeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EventReporter.Mode provideMode() {
        // get and the component both go through this method, so both see the module's result after
        // s_2.f.
        return s_2.f(ShopPayModule.Companion.provideMode());
    }

    @Override
    public EventReporter.Mode get() {
        return provideMode();
    }

    public static final class InstanceHolder {
        public static final EventReporterModeFactory INSTANCE =
                new EventReporterModeFactory();
    }
}
