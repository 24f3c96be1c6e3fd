/*
 * The control helpers the player screens share: seekBy and togglePlayPause. Java reaches them as
 * static members of KaraokeUtils (the screens are in KaraokeUtilsScreens.kt).
 */
@file:JvmName("KaraokeUtils")
@file:JvmMultifileClass

package app.karaoke2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.karaoke.resetHideTimer
import kotlin.math.max
import kotlin.math.min

/** Seeks [player] by [delta] ms (not before 0, and not past the last second of a known duration), then keeps the controls shown. */
fun seekBy(player: ExoPlayer, hideAt: MutableLongState, delta: Long) {
    val target = player.currentPosition + delta
    val duration = player.duration
    player.seekTo(if (delta < 0) max(0L, target) else if (duration > 0) min(duration - 1000, target) else target)
    resetHideTimer(hideAt)
}

/** After the end restarts from the beginning, otherwise pauses or plays; then keeps the controls shown. */
fun togglePlayPause(player: ExoPlayer, ended: MutableState<Boolean>, hideAt: MutableLongState) {
    if (ended.value) {
        player.seekTo(0L)
        player.play()
    } else if (player.isPlaying) {
        player.pause()
    } else {
        player.play()
    }
    resetHideTimer(hideAt)
}

