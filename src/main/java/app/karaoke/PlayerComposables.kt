/*
 * Helpers of the karaoke player: the time text of the status line, the controls' hide timer, the
 * track switch (vocal / minus) that keeps the position, and the lyric font.
 */
@file:JvmName("PlayerComposables")

package app.karaoke

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.text.font.FontFamily
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.util.Locale

/** The font of the lyric lines and the count-in digits. */
@JvmField
val fontFamily: FontFamily = FontFamily.SansSerif

/** Milliseconds as m:ss (the status line's elapsed and total time). */
fun formatDuration(ms: Long): String {
    val seconds = ms / 1000
    return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
}

/** Keeps the controls visible for another 4 s from now. */
fun resetHideTimer(hideAt: MutableLongState) {
    hideAt.longValue = System.currentTimeMillis() + 4000
}

/** Switches the audio to track [index] of [song] at the current position, keeping play/pause. */
fun seekToTrack(song: Playlist, player: ExoPlayer, trackIndex: MutableIntState, index: Int) {
    val position = player.currentPosition
    player.setMediaItem(MediaItem.fromUri((song.tracks[index] as Track).url), position)
    player.prepare()
    trackIndex.intValue = index
}
