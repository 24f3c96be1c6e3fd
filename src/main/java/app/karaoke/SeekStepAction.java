/*
 * Seek callback for the player controls, chosen by an action code. Codes 0 and 1 move the player
 * 10000 ms back or forward directly and then reset the hide timer. Code 2 and any other code hand
 * a -10000 or +10000 ms step to KaraokeUtils.seekBy.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableLongState;
import app.karaoke2.KaraokeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekStepAction implements Function0 {
    public final int action;
    public final ExoPlayer exoPlayer;
    public final MutableLongState hideAt;

    public SeekStepAction(ExoPlayer exoPlayer, MutableLongState hideAt, int action) {
        this.action = action;
        this.exoPlayer = exoPlayer;
        this.hideAt = hideAt;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ExoPlayer exoPlayer = this.exoPlayer;
        MutableLongState hideAt = this.hideAt;
        switch (action) {
            case 0:
                // The result never goes below zero. For example, at position 4000 the target is
                // max(0, -6000) = 0.
                exoPlayer.seekTo(Math.max(0L, exoPlayer.getCurrentPosition() - 10000));
                PlayerComposables.resetHideTimer(hideAt);
                return Unit.INSTANCE;
            case 1:
                // Example: with duration 60000 and position 55000, the target is min(59000, 65000)
                // = 59000. If duration is zero or negative, the target is just position plus
                // 10000, with no upper bound.
                long duration = exoPlayer.getDuration();
                // never jump past the last second of a known duration
                exoPlayer.seekTo(duration > 0 ? Math.min(duration - 1000, exoPlayer.getCurrentPosition() + 10000) : exoPlayer.getCurrentPosition() + 10000);
                PlayerComposables.resetHideTimer(hideAt);
                return Unit.INSTANCE;
            case 2:
                KaraokeUtils.seekBy(exoPlayer, hideAt, -10000L);
                return Unit.INSTANCE;
            default:
                KaraokeUtils.seekBy(exoPlayer, hideAt, 10000L);
                return Unit.INSTANCE;
        }
    }
}
