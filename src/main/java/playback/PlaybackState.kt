package playback

/**
 * Where the playback of one voice message stands: nothing yet, fetching its audio, playing, or
 * over (stopped or finished, with the message it was of), or failed.
 */
sealed class PlaybackState {
    object Idle : PlaybackState()

    object Loading : PlaybackState()

    object Playing : PlaybackState()

    data class Stopped(val message: Any?) : PlaybackState()

    data class Error(val error: String) : PlaybackState()
}
