package app.callbacks;

/**
 * The result that a ResultCallback receives.
 */
public interface Result {
}
