package app.callbacks;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that receives a {@link Result}.
 */
public interface ResultCallback {
    /**
     * Called with the result.
     *
     * @param intent the result
     */
    void onResult(@NotNull final Result intent);
}
