/*
 * Groups three control callbacks chosen by action. Mode 0 restarts or toggles playback, mode 1
 * hands the toggle to KaraokeUtils, and mode 2 handles a back press. The types held in source,
 * flag and onDone depend on the mode, so each branch casts them. In modes 0 and 1 they hold an
 * ExoPlayer, a Boolean holder and a hide timer. In mode 2 they hold a NavigationCallbacks and a
 * Function0.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;
import app.karaoke2.KaraokeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseAction implements Function0 {
    public final int action;
    public final Object source;
    public final J.e0_2 flag;
    public final Object onDone;

    public PlayPauseAction(NavigationCallbacks navigationState, Function0 callback, J.e0_2 valueHolder) {
        // This constructor always sets 2, so invoke takes the default branch and source must be a
        // NavigationCallbacks.
        this.action = 2;
        this.source = navigationState;
        this.onDone = callback;
        this.flag = valueHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        Object onDone = this.onDone;
        J.e0_2 valueHolder = this.flag;
        Object obj = this.source;
        switch (i) {
            case 0:
                I0.q fontFamily = PlayerComposables.fontFamily;
                // at the end of playback restart from the beginning, otherwise toggle
                if (((Boolean) valueHolder.getValue()).booleanValue()) {
                    S1.d_2 basePlayer = (S1.d_2) ((ExoPlayer) obj);
                    basePlayer.k(0L, 5);
                    basePlayer.i();
                } else {
                    S1.d_2 basePlayer2 = (S1.d_2) ((ExoPlayer) obj);
                    // While basePlayer2.g() is true, h() is called; otherwise i() is called. i()
                    // is also the call used after the restart above.
                    if (basePlayer2.g()) {
                        basePlayer2.h();
                    } else {
                        basePlayer2.i();
                    }
                }
                PlayerComposables.resetHideTimer((J.k0_2) onDone);
                return unit;
            case 1:
                KaraokeUtils.togglePlayPause((ExoPlayer) obj, valueHolder, (J.k0_2) onDone);
                return unit;
            default:
                // If goBack returns true, the flag is cleared. Otherwise the first unhandled press
                // only sets the flag to true, and a second press while it is still true runs
                // onDone. The holder must contain a Boolean.
                if (((NavigationCallbacks) obj).goBack()) {
                    valueHolder.setValue(Boolean.FALSE);
                } else if (((Boolean) valueHolder.getValue()).booleanValue()) {
                    ((Function0) onDone).invoke();
                } else {
                    valueHolder.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }

    /**
     * With action 0 or 1, source must be an ExoPlayer and onDone a J.k0_2. Any other code falls
     * into the default branch and fails the NavigationCallbacks cast.
     */
    public PlayPauseAction(ExoPlayer exoPlayer, J.e0_2 valueHolder, J.k0_2 hideTimer, int i) {
        this.action = i;
        this.source = exoPlayer;
        this.flag = valueHolder;
        this.onDone = hideTimer;
    }
}
