package app.callbacks;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that receives a {@link Status}.
 */
public interface StatusCallback {
    /**
     * Called with the status.
     *
     * @param status the status
     */
    void onStatus(@NotNull final Status status);
}
