/*
 * Turns key events into player commands for the song screen. Only key-down events are
 * handled. The key code picks a seek, a play or pause call, a restart, or a move to the song's
 * next track. Every handled key ends by resetting the hide timer, while an unhandled key returns
 * FALSE and leaves the timer alone.
 */
package app.karaoke;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaKeyHandler implements Function1 {
    public final ExoPlayer player;
    public final Playlist song;
    public final MutableState endedState;
    public final MutableLongState hideTimer;
    public final MutableIntState trackIndex;

    public MediaKeyHandler(ExoPlayer player, Playlist song, MutableState endedState, MutableLongState hideTimer, MutableIntState trackIndex) {
        this.player = player;
        this.song = song;
        this.endedState = endedState;
        this.hideTimer = hideTimer;
        this.trackIndex = trackIndex;
    }

    @Override // Function1
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "ev");
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = (int) (Key_androidKt.Key(keyEvent.getKeyCode()) >> 32);
        MutableLongState hideTimer = this.hideTimer;
        if (code != KeyEvent.KEYCODE_SPACE && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            // Codes MEDIA_REWIND and DPAD_LEFT seek back 10 s and clamp at 0. For example, position 4000 gives 0
            // and position 25000 gives 15000.
            if (code == KeyEvent.KEYCODE_MEDIA_REWIND) {
                player.seekTo(Math.max(0L, player.getCurrentPosition() - 10000));
            } else if (code != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                if (code == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    player.play();
                } else if (code != KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    switch (code) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            Playlist song = this.song;
                            // Track cycling needs at least two tracks. With three tracks, index 2
                            // wraps to 0 through the modulo.
                            if (song.tracks.size() > 1) {
                                MutableIntState index = this.trackIndex;
                                PlayerComposables.seekToTrack(song, player, index, (index.getIntValue() + 1) % song.tracks.size());
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            player.seekTo(Math.max(0L, player.getCurrentPosition() - 10000));
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            long duration = player.getDuration();
                            player.seekTo(duration > 0 ? Math.min(duration - 1000, player.getCurrentPosition() + 10000) : player.getCurrentPosition() + 10000);
                            break;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            // When the ended flag is true, the song restarts from 0 and plays.
                            // Otherwise isPlaying() decides between pause() and play(), the same
                            // rule used for codes SPACE, ENTER and MEDIA_PLAY_PAUSE.
                            if (((Boolean) this.endedState.getValue()).booleanValue()) {
                                player.seekTo(0L);
                                player.play();
                            } else {
                                if (player.isPlaying()) {
                                    player.pause();
                                } else {
                                    player.play();
                                }
                            }
                            break;
                        default:
                            return Boolean.FALSE;
                    }
                } else {
                    player.pause();
                }
            } else {
                long duration = player.getDuration();
                player.seekTo(duration > 0 ? Math.min(duration - 1000, player.getCurrentPosition() + 10000) : player.getCurrentPosition() + 10000);
            }
        } else if (((Boolean) this.endedState.getValue()).booleanValue()) {
            player.seekTo(0L);
            player.play();
        } else {
            if (!player.isPlaying()) {
                player.play();
            } else {
                player.pause();
            }
        }
        // Every handled code ends up here, because no branch returns early except the
        // unlisted-code case.
        PlayerComposables.resetHideTimer(hideTimer);
        return Boolean.TRUE;
    }
}
