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
    public final Object invoke(Object event) {
        int currentMode = this.mode;
        androidx.compose.ui.input.key.KeyEvent keyEventWrapper = (androidx.compose.ui.input.key.KeyEvent) event;
        switch (currentMode) {
            case 0:
                KeyEvent keyEvent = keyEventWrapper.getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "ev");
                // Screens.focusResults runs only when the event type is KeyDown and the key is DPAD_DOWN, so no
                // other event reaches it.
                return (keyEvent.getAction() == KeyEvent.ACTION_DOWN && Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) && Screens.focusResults((PageNavigator) this.owner, (SoftwareKeyboardController) this.state, (FocusRequester) this.extra);
            default:
                KeyEvent playerKeyEvent = keyEventWrapper.getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(playerKeyEvent, "ev");
                if (playerKeyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return Boolean.FALSE;
                }
                // The key code is taken from the high 32 bits of the value returned by Key_androidKt.Key.
                int code = (int) (Key_androidKt.Key(playerKeyEvent.getKeyCode()) >> 32);
                ExoPlayer exoPlayer = (ExoPlayer) this.owner;
                MutableLongState expiryState = (MutableLongState) this.extra;
                // Codes SPACE, ENTER and MEDIA_PLAY_PAUSE bypass the chain and make the same togglePlayPause call as DPAD_CENTER.
                if (code != KeyEvent.KEYCODE_SPACE && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                    if (code != KeyEvent.KEYCODE_MEDIA_REWIND) {
                        if (code != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                            if (code == KeyEvent.KEYCODE_MEDIA_PLAY) {
                                exoPlayer.play();
                                PlayerComposables.resetHideTimer(expiryState);
                            } else if (code == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                                exoPlayer.pause();
                                PlayerComposables.resetHideTimer(expiryState);
                            } else {
                                switch (code) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                        // Codes DPAD_UP and DPAD_DOWN only reset the hide timer and make no
                                        // player call.
                                        PlayerComposables.resetHideTimer(expiryState);
                                        break;
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                        // Codes DPAD_LEFT and MEDIA_REWIND pass -10000 to seekBy, while codes DPAD_RIGHT
                                        // and MEDIA_FAST_FORWARD pass 10000.
                                        KaraokeUtils.seekBy(exoPlayer, expiryState, -10000L);
                                        break;
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        KaraokeUtils.seekBy(exoPlayer, expiryState, 10000L);
                                        break;
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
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
