package app.health;

import app.context.ReportContext;

/**
 * A listener for health reports.
 *
 * @param <S> the system type
 * @param <C> the report context type
 */
public interface HealthListener<S, C extends ReportContext> {

    /**
     * Called when a health report is available for the system.
     *
     * @param healthReport the health report
     */
    void onReport(final HealthReport<S, C> healthReport);
}
