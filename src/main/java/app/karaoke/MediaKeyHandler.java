/*
 * Turns key events into player commands for the song screen. Only events whose type matches 2 are
 * handled. The key code picks a seek, a play or pause call, a restart, or a move to the song's
 * next track. Every handled key ends by resetting the hide timer, while an unhandled key returns
 * FALSE and leaves the timer alone.
 */
package app.karaoke;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

public final class MediaKeyHandler implements a3.c_2 {
    public final ExoPlayer player;
    public final SongMeta song;
    public final J.e0_2 playingState;
    public final J.k0_2 expiry;
    public final J.j0_2 trackIndex;

    public MediaKeyHandler(ExoPlayer exoPlayer, SongMeta songMeta, J.e0_2 playingState, J.k0_2 expiryState, J.j0_2 trackIndex) {
        this.player = exoPlayer;
        this.song = songMeta;
        this.playingState = playingState;
        this.expiry = expiryState;
        this.trackIndex = trackIndex;
    }

    @Override // a3.c_2
    public final Object b(Object obj) {
        KeyEvent keyEvent = ((m0.b_2) obj).a;
        b3.i_2.e(keyEvent, "ev");
        if (!android.support.v4.media.session.b_2.E(m0.c_2.w(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        int code = (int) (d3.a_2.c(keyEvent.getKeyCode()) >> 32);
        J.k0_2 expiryState = this.expiry;
        ExoPlayer exoPlayer = this.player;
        if (code != 62 && code != 66 && code != 85) {
            // Codes 89 and 21 seek back 10 s and clamp at 0. For example, position 4000 gives 0
            // and position 25000 gives 15000.
            if (code == 89) {
                ((S1.d_2) exoPlayer).k(Math.max(0L, ((z1.B_2) exoPlayer).x() - 10000), 5);
            } else if (code != 90) {
                if (code == 126) {
                    ((S1.d_2) exoPlayer).i();
                } else if (code != 127) {
                    switch (code) {
                        case 19:
                        case 20:
                            SongMeta songMeta = this.song;
                            // Track cycling needs at least two tracks. With three tracks, index 2
                            // wraps to 0 through the modulo.
                            if (songMeta.tracks.size() > 1) {
                                J.j0_2 index = this.trackIndex;
                                PlayerComposables.seekToTrack(songMeta, exoPlayer, index, (index.k() + 1) % songMeta.tracks.size());
                            }
                            break;
                        case 21:
                            ((S1.d_2) exoPlayer).k(Math.max(0L, ((z1.B_2) exoPlayer).x() - 10000), 5);
                            break;
                        case 22:
                            z1.B_2 playerPosition = (z1.B_2) exoPlayer;
                            long duration = playerPosition.C();
                            ((S1.d_2) exoPlayer).k(duration > 0 ? Math.min(duration - 1000, playerPosition.x() + 10000) : playerPosition.x() + 10000, 5);
                            break;
                        case 23:
                            // When the state flag is true, the song restarts from 0 and i() is
                            // called. Otherwise g() decides between h() and i(), the same rule
                            // used for codes 62, 66 and 85.
                            if (((Boolean) this.playingState.getValue()).booleanValue()) {
                                ((S1.d_2) exoPlayer).k(0L, 5);
                                ((S1.d_2) exoPlayer).i();
                            } else {
                                S1.d_2 basePlayer = (S1.d_2) exoPlayer;
                                if (basePlayer.g()) {
                                    basePlayer.h();
                                } else {
                                    basePlayer.i();
                                }
                            }
                            break;
                        default:
                            return Boolean.FALSE;
                    }
                } else {
                    ((S1.d_2) exoPlayer).h();
                }
            } else {
                z1.B_2 playerPosition = (z1.B_2) exoPlayer;
                long duration = playerPosition.C();
                ((S1.d_2) exoPlayer).k(duration > 0 ? Math.min(duration - 1000, playerPosition.x() + 10000) : playerPosition.x() + 10000, 5);
            }
        } else if (((Boolean) this.playingState.getValue()).booleanValue()) {
            ((S1.d_2) exoPlayer).k(0L, 5);
            ((S1.d_2) exoPlayer).i();
        } else {
            S1.d_2 basePlayer2 = (S1.d_2) exoPlayer;
            if (!basePlayer2.g()) {
                basePlayer2.i();
            } else {
                basePlayer2.h();
            }
        }
        // Every handled code ends up here, because no branch returns early except the
        // unlisted-code case.
        PlayerComposables.resetHideTimer(expiryState);
        return Boolean.TRUE;
    }
}
