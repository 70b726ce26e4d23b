package app.callbacks;

import ez.l_2;

/**
 * Callback that receives a {@link Status}.
 */
public interface StatusCallback {
    /**
     * Called with the status.
     *
     * @param status the status
     */
    void onStatus(@l_2 final Status status);
}
