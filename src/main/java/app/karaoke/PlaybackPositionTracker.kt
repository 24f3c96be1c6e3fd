/*
 * Mirrors the player's current position into a long state, paced by Compose frames.
 */
package app.karaoke

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis
import androidx.media3.exoplayer.ExoPlayer

class PlaybackPositionTracker(
    private val player: ExoPlayer,
    private val positionState: MutableLongState,
) {
    suspend fun track() {
        // Refresh the position once per frame for as long as the coroutine runs.
        while (true) {
            // Suspends until the next frame, so cancellation ends the loop here.
            withFrameMillis { }
            positionState.longValue = player.currentPosition
        }
    }
}
