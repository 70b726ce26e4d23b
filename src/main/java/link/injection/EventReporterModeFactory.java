/*
 * Provides EventReporter.Mode from NativeLinkModule.provideEventReporterMode through a single
 * factory that holds no state. A null from the module raises NullPointerException, and
 * DaggerLinkComponent caches the value once per component.
 */
package link.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
public final class EventReporterModeFactory implements dagger.internal.Factory<EventReporter.Mode> {
  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode();
  }

  public static EventReporterModeFactory create() {
    // The factory has no fields, so one shared instance serves every caller.
    return SingletonHolder.INSTANCE;
  }

  public static EventReporter.Mode provideEventReporterMode() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NativeLinkModule.INSTANCE.provideEventReporterMode());
  }

  public static final class SingletonHolder {
    public static final EventReporterModeFactory INSTANCE = new EventReporterModeFactory();
  }
}
