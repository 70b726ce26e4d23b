package app.context;

/**
 * What a report says about the circumstances it was made in; each kind of report has its own.
 */
public interface ReportContext {
}
