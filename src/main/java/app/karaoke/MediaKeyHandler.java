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
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaKeyHandler implements Function1 {
    public final ExoPlayer player;
    public final Playlist song;
    public final MutableState endedState;
    public final MutableLongState expiry;
    public final MutableIntState trackIndex;

    public MediaKeyHandler(ExoPlayer exoPlayer, Playlist songMeta, MutableState endedState, MutableLongState expiryState, MutableIntState trackIndex) {
        this.player = exoPlayer;
        this.song = songMeta;
        this.endedState = endedState;
        this.expiry = expiryState;
        this.trackIndex = trackIndex;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "ev");
        if (!(keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            return Boolean.FALSE;
        }
        int code = (int) (Key_androidKt.Key(keyEvent.getKeyCode()) >> 32);
        MutableLongState expiryState = this.expiry;
        ExoPlayer exoPlayer = this.player;
        if (code != 62 && code != 66 && code != 85) {
            // Codes 89 and 21 seek back 10 s and clamp at 0. For example, position 4000 gives 0
            // and position 25000 gives 15000.
            if (code == 89) {
                ((Player) exoPlayer).seekTo(Math.max(0L, exoPlayer.getCurrentPosition() - 10000));
            } else if (code != 90) {
                if (code == 126) {
                    ((Player) exoPlayer).play();
                } else if (code != 127) {
                    switch (code) {
                        case 19:
                        case 20:
                            Playlist songMeta = this.song;
                            // Track cycling needs at least two tracks. With three tracks, index 2
                            // wraps to 0 through the modulo.
                            if (songMeta.tracks.size() > 1) {
                                MutableIntState index = this.trackIndex;
                                PlayerComposables.seekToTrack(songMeta, exoPlayer, index, (index.getIntValue() + 1) % songMeta.tracks.size());
                            }
                            break;
                        case 21:
                            ((Player) exoPlayer).seekTo(Math.max(0L, exoPlayer.getCurrentPosition() - 10000));
                            break;
                        case 22:
                            ExoPlayer playerPosition = exoPlayer;
                            long duration = playerPosition.getDuration();
                            ((Player) exoPlayer).seekTo(duration > 0 ? Math.min(duration - 1000, playerPosition.getCurrentPosition() + 10000) : playerPosition.getCurrentPosition() + 10000);
                            break;
                        case 23:
                            // When the ended flag is true, the song restarts from 0 and plays.
                            // Otherwise isPlaying() decides between pause() and play(), the same
                            // rule used for codes 62, 66 and 85.
                            if (((Boolean) this.endedState.getValue()).booleanValue()) {
                                ((Player) exoPlayer).seekTo(0L);
                                ((Player) exoPlayer).play();
                            } else {
                                Player basePlayer = exoPlayer;
                                if (basePlayer.isPlaying()) {
                                    basePlayer.pause();
                                } else {
                                    basePlayer.play();
                                }
                            }
                            break;
                        default:
                            return Boolean.FALSE;
                    }
                } else {
                    ((Player) exoPlayer).pause();
                }
            } else {
                ExoPlayer playerPosition = exoPlayer;
                long duration = playerPosition.getDuration();
                ((Player) exoPlayer).seekTo(duration > 0 ? Math.min(duration - 1000, playerPosition.getCurrentPosition() + 10000) : playerPosition.getCurrentPosition() + 10000);
            }
        } else if (((Boolean) this.endedState.getValue()).booleanValue()) {
            ((Player) exoPlayer).seekTo(0L);
            ((Player) exoPlayer).play();
        } else {
            Player basePlayer2 = exoPlayer;
            if (!basePlayer2.isPlaying()) {
                basePlayer2.play();
            } else {
                basePlayer2.pause();
            }
        }
        // Every handled code ends up here, because no branch returns early except the
        // unlisted-code case.
        PlayerComposables.resetHideTimer(expiryState);
        return Boolean.TRUE;
    }
}
