package app.callbacks;

/**
 * The status that a StatusCallback receives.
 */
public interface Status {
}
