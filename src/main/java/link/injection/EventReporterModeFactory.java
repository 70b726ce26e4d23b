package link.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

/**
 * create() always returns one shared factory. The mode comes from NativeLinkModule on each get(),
 * and LinkComponentImpl wires it once, at construction.
 */
@bu.e_2
@bu.w_2
@bu.x_2("com.stripe.android.link.injection.NativeLinkScope")
public final class EventReporterModeFactory implements bu.h_2<EventReporter.Mode> {
  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode();
  }

  public static EventReporterModeFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static EventReporter.Mode provideEventReporterMode() {
    return bu.s_2.f(NativeLinkModule.INSTANCE.provideEventReporterMode());
  }

  public static final class SingletonHolder {
    public static final EventReporterModeFactory INSTANCE = new EventReporterModeFactory();
  }
}
