/*
 * Publishes a player reading into shared state every 500 ms.
 */
package app.karaoke

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun PositionPoller(player: ExoPlayer, position: MutableLongState) {
    // Never returns normally; it stops on cancellation.
    while (true) {
        position.longValue = player.currentPosition
        delay(500)
    }
}
