package app.callbacks;

import ez.l_2;

/**
 * Callback that receives a {@link Result}.
 */
public interface ResultCallback {
    /**
     * Called with the result.
     *
     * @param intent the result
     */
    void onResult(@l_2 final Result intent);
}
