/*
 * Groups three control callbacks chosen by action. Mode 0 restarts or toggles playback, mode 1
 * hands the toggle to KaraokeUtils, and mode 2 handles a back press. The types held in source,
 * flag and onDone depend on the mode, so each branch casts them. In modes 0 and 1 they hold an
 * ExoPlayer, a Boolean holder and a hide timer. In mode 2 they hold a PageNavigator and a
 * Function0.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import app.karaoke2.KaraokeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseAction implements Function0 {
    public final int action;
    public final Object source;
    public final MutableState flag;
    public final Object onDone;

    public PlayPauseAction(PageNavigator nav, Function0 onClose, MutableState exitArmed) {
        // This constructor always sets 2, so invoke takes the default branch and source must be a
        // PageNavigator.
        this.action = 2;
        this.source = nav;
        this.onDone = onClose;
        this.flag = exitArmed;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        Object onDone = this.onDone;
        MutableState flag = this.flag;
        Object source = this.source;
        switch (action) {
            case 0:
                // at the end of playback restart from the beginning, otherwise toggle
                if (((Boolean) flag.getValue()).booleanValue()) {
                    Player player = (ExoPlayer) source;
                    player.seekTo(0L);
                    player.play();
                } else {
                    Player player = (ExoPlayer) source;
                    // While the player is playing it is paused; otherwise it plays. play() is also
                    // the call used after the restart above.
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                }
                PlayerComposables.resetHideTimer((MutableLongState) onDone);
                return unit;
            case 1:
                KaraokeUtils.togglePlayPause((ExoPlayer) source, flag, (MutableLongState) onDone);
                return unit;
            default:
                // If goBack returns true, the flag is cleared. Otherwise the first unhandled press
                // only sets the flag to true, and a second press while it is still true runs
                // onDone. The holder must contain a Boolean.
                if (((PageNavigator) source).goBack()) {
                    flag.setValue(Boolean.FALSE);
                } else if (((Boolean) flag.getValue()).booleanValue()) {
                    ((Function0) onDone).invoke();
                } else {
                    flag.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }

    /**
     * With action 0 or 1, source must be an ExoPlayer and onDone a MutableLongState. Any other code falls
     * into the default branch and fails the PageNavigator cast.
     */
    public PlayPauseAction(ExoPlayer player, MutableState endedState, MutableLongState hideTimer, int action) {
        this.action = action;
        this.source = player;
        this.flag = endedState;
        this.onDone = hideTimer;
    }
}
