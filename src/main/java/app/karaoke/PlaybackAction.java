/*
 * Click callback that moves playback to a fixed track index in a Playlist and then restarts the
 * controls' hide timer. The field names do not match what the fields hold: exoPlayer holds the
 * Playlist and source holds the ExoPlayer.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackAction implements Function0 {
    public final int action;
    public final Playlist exoPlayer;
    public final MutableLongState execute;
    public final MutableIntState onRefresh;
    public final ExoPlayer source;

    public PlaybackAction(int i, Playlist onOpen, ExoPlayer onBack, MutableIntState onPrevious, MutableLongState onNext) {
        this.action = i;
        this.exoPlayer = onOpen;
        this.source = onBack;
        this.onRefresh = onPrevious;
        this.execute = onNext;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        // action is passed as the target track index. The seek runs before the timer reset.
        PlayerComposables.seekToTrack(this.exoPlayer, this.source, this.onRefresh, i);
        PlayerComposables.resetHideTimer(this.execute);
        return Unit.INSTANCE;
    }
}
