/*
 * Click callback that moves playback to a fixed track index in a Playlist and then restarts the
 * controls' hide timer.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackAction implements Function0 {
    public final int targetIndex;
    public final Playlist playlist;
    public final MutableLongState hideAt;
    public final MutableIntState trackIndex;
    public final ExoPlayer player;

    public PlaybackAction(int targetIndex, Playlist playlist, ExoPlayer player, MutableIntState trackIndex, MutableLongState hideAt) {
        this.targetIndex = targetIndex;
        this.playlist = playlist;
        this.player = player;
        this.trackIndex = trackIndex;
        this.hideAt = hideAt;
    }

    @Override
    public final Object invoke() {
        int targetIndex = this.targetIndex;
        // targetIndex is passed as the target track index. The seek runs before the timer reset.
        PlayerComposables.seekToTrack(this.playlist, this.player, this.trackIndex, targetIndex);
        PlayerComposables.resetHideTimer(this.hideAt);
        return Unit.INSTANCE;
    }
}
