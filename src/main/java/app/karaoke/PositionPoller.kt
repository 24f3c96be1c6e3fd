/*
 * Publishes a player reading into shared state every 500 ms.
 */
package app.karaoke

import J.ExpiryState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import z1.B_2

private suspend fun PositionPoller(player: ExoPlayer, position: ExpiryState) {
    // Never returns normally; it stops on cancellation.
    while (true) {
        position.longValue = (player as B_2).x()
        delay(500)
    }
}
