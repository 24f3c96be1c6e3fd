/*
 * Handles key events in two modes and returns a Boolean. Mode 0 passes one specific key to Screens.focusResults
 * together with a navigator, a controller and a focus requester. Mode 1 maps key codes to player
 * calls, and each of those calls also touches the expiry holder.
 */
package app.karaoke;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.media3.exoplayer.ExoPlayer;
import app.karaoke2.KaraokeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements Function1 {
    public final int mode;
    /**
     * The meaning of owner, state and extra depends on mode. In mode 0 they are a PageNavigator, a
     * SoftwareKeyboardController and a FocusRequester. In mode 1 they are an ExoPlayer, a MutableState and a MutableLongState.
     * The MutableState is the ended flag and the MutableLongState the hide timer.
     */
    public final Object owner;
    public final Object state;
    public final Object extra;

    public KeyEventHandler(Object owner, Object state, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        androidx.compose.ui.input.key.KeyEvent keyEventWrapper = (androidx.compose.ui.input.key.KeyEvent) obj;
        switch (currentMode) {
            case 0:
                KeyEvent keyEvent = keyEventWrapper.getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "ev");
                // Screens.focusResults runs only when the event type is KeyDown and the key is DPAD_DOWN, so no
                // other event reaches it.
                return (keyEvent.getAction() == KeyEvent.ACTION_DOWN && Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) && Screens.focusResults((PageNavigator) this.owner, (SoftwareKeyboardController) this.state, (FocusRequester) this.extra);
            default:
                KeyEvent keyEvent2 = keyEventWrapper.getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent2, "ev");
                if (keyEvent2.getAction() != KeyEvent.ACTION_DOWN) {
                    return Boolean.FALSE;
                }
                // The key code is taken from the high 32 bits of the value returned by Key_androidKt.Key.
                int code = (int) (Key_androidKt.Key(keyEvent2.getKeyCode()) >> 32);
                ExoPlayer exoPlayer = (ExoPlayer) this.owner;
                MutableLongState expiryState = (MutableLongState) this.extra;
                // Codes 62, 66 and 85 bypass the chain and make the same togglePlayPause call as code 23.
                if (code != 62 && code != 66 && code != 85) {
                    if (code != 89) {
                        if (code != 90) {
                            if (code == 126) {
                                exoPlayer.play();
                                PlayerComposables.resetHideTimer(expiryState);
                            } else if (code == 127) {
                                exoPlayer.pause();
                                PlayerComposables.resetHideTimer(expiryState);
                            } else {
                                switch (code) {
                                    case 19:
                                    case 20:
                                        // Codes 19 and 20 only reset the hide timer and make no
                                        // player call.
                                        PlayerComposables.resetHideTimer(expiryState);
                                        break;
                                    case 21:
                                        // Codes 21 and 89 pass -10000 to seekBy, while codes 22
                                        // and 90 pass 10000.
                                        KaraokeUtils.seekBy(exoPlayer, expiryState, -10000L);
                                        break;
                                    case 22:
                                        KaraokeUtils.seekBy(exoPlayer, expiryState, 10000L);
                                        break;
                                    case 23:
                                        KaraokeUtils.togglePlayPause(exoPlayer, (MutableState) this.state, expiryState);
                                        break;
                                    // Unlisted codes return FALSE without touching the player or
                                    // the hide timer.
                                    default:
                                        return Boolean.FALSE;
                                }
                            }
                            return Boolean.TRUE;
                        }
                        KaraokeUtils.seekBy(exoPlayer, expiryState, 10000L);
                        return Boolean.TRUE;
                    }
                    KaraokeUtils.seekBy(exoPlayer, expiryState, -10000L);
                    return Boolean.TRUE;
                }
                KaraokeUtils.togglePlayPause(exoPlayer, (MutableState) this.state, expiryState);
                return Boolean.TRUE;
        }
    }
}
