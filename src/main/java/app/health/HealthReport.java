package app.health;

import app.annotation.Reportable;
import app.context.ReportContext;
import app.report.Report;

import java.util.Objects;

/**
 * A report that captures health status of a system or component.
 */
@Reportable
public class HealthReport<S, C extends ReportContext> implements Report<S, C> {

    /**
     * The source object that generated this report.
     */
    public final S source;

    /**
     * The health status of the source system.
     */
    public final HealthStatus status;

    /**
     * An optional exception if the status indicates a problem.
     */
    public final Exception exception;

    /**
     * The timestamp when this report was generated.
     */
    public final long timestamp;

    /**
     * The typed context providing additional information about this report.
     */
    public final C context;

    /**
     * Creates a new HealthReport without an exception.
     *
     * @param source the source system
     * @param status the health status
     * @param timestamp the timestamp
     * @param context the report context
     */
    public HealthReport(S source,
                        HealthStatus status,
                        long timestamp,
                        C context) {
        // The cast selects the five-argument constructor with no exception, so this form accepts
        // either status.
        this(source, status, (Exception) null, timestamp, context);
    }

    /**
     * Creates a new HealthReport with a nullable exception.
     *
     * @param source the source system
     * @param status the health status
     * @param exception the optional exception
     * @param timestamp the timestamp
     * @param context the report context
     * @throws IllegalArgumentException if exception is provided for HEALTHY status
     */
    public HealthReport(S source,
                        HealthStatus status,
                        Exception exception,
                        long timestamp,
                        C context) {
        // source and status must be non-null. context is stored as given and may be null.
        this.source = Objects.requireNonNull(source);
        this.status = Objects.requireNonNull(status);
        // A HEALTHY report never carries an exception, while NOT_HEALTHY may carry one or none. A
        // null status fails the check above before reaching this line.
        if (exception != null && HealthStatus.HEALTHY.equals(status)) {
            throw new IllegalArgumentException("Exception not accepted for a healthy status");
        }
        this.exception = exception;
        this.timestamp = timestamp;
        this.context = context;
    }

    /**
     * Returns the health status.
     *
     * @return the health status
     */
    public HealthStatus getStatus() {
        return status;
    }

    /**
     * Returns the optional exception associated with this health report.
     *
     * @return an optional exception
     */
    public Exception getException() {
        // May return null. It is always null for HEALTHY, and for NOT_HEALTHY when no exception
        // was given.
        return exception;
    }

    /**
     * Returns the timestamp when this health report was generated.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the source object that generated this report.
     *
     * @return the source object
     */
    @Override
    public S getSource() {
        return source;
    }

    /**
     * Returns the typed context providing additional information about this report.
     *
     * @return the typed context
     */
    @Override
    public C getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "HealthReport{" +
                "source=" + source +
                ", status=" + status +
                ", exception=" + exception +
                ", timestamp=" + timestamp +
                ", context=" + context +
                '}';
    }
}
