/*
 * Listens to player callbacks and copies a few of them into shared state holders, with one of two
 * wirings picked by the constructor. Mode 0 holds an ExoPlayer and writes the playing flag, an end
 * flag and an error message. Mode 1 holds a fifth state holder in player and writes the playing
 * flag, two playback-state flags and the error message there. Both modes push timeoutTimer to
 * Long.MAX_VALUE when the flag they watch for state 4 turns true, and every other callback does
 * nothing.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class PlayerListener implements r1.N_2 {
    /**
     * The value is 0 when the object is built with an ExoPlayer and 1 when it is built with five
     * state holders. Every switch below branches on it.
     */
    public final int mode;
    public final J.e0_2 playingState;
    public final J.e0_2 endedState;
    public final J.k0_2 timeoutTimer;
    public final J.e0_2 bufferingState;
    /**
     * Typed Object because it holds the ExoPlayer in mode 0 and the fifth J.e0_2 in mode 1. The
     * casts below assume the matching mode.
     */
    public final Object player;

    /**
     * Mode 1 wiring: the last argument is stored in player, and q later writes the error message
     * into it.
     */
    public PlayerListener(J.e0_2 playingState, J.e0_2 endedState, J.e0_2 bufferingState, J.k0_2 timeoutTimer, J.e0_2 errorState) {
        this.mode = 1;
        this.player = errorState;
        this.playingState = playingState;
        this.endedState = endedState;
        this.timeoutTimer = timeoutTimer;
        this.bufferingState = bufferingState;
    }

    /**
     * Mode 0 wiring: the player is kept so K can pass the playing flag on to it.
     */
    public PlayerListener(ExoPlayer exoPlayer, J.e0_2 playingState, J.e0_2 endedState, J.k0_2 timeoutTimer, J.e0_2 bufferingState) {
        this.mode = 0;
        this.player = exoPlayer;
        this.playingState = playingState;
        this.endedState = endedState;
        this.timeoutTimer = timeoutTimer;
        this.bufferingState = bufferingState;
    }

    @Override // r1.N_2
    public void A(List list) {
        // An empty switch, here and in every callback not handled below, means neither mode reacts
        // to this callback.
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void B(r1.J_2 error) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void C(int value, boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void E(int value, boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void F(r1.L_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void G(int value, r1.O_2 first, r1.O_2 second) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void H(r1.K_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void I(float value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void K(boolean isPlaying) {
        switch (this.mode) {
            case 0:
                // The state holder is written first, and then the same value goes to the player
                // through the z1.B_2 cast.
                this.playingState.setValue(Boolean.valueOf(isPlaying));
                ((z1.B_2) ((ExoPlayer)this.player)).S(isPlaying);
                break;
            default:
                // Mode 1 has no player to notify, so only the state holder is updated.
                this.playingState.setValue(Boolean.valueOf(isPlaying));
                break;
        }
    }

    @Override // r1.N_2
    public void a(int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void b(int playbackState) {
        switch (this.mode) {
            case 0:
                // The flag is rewritten on every state change, so it drops back to false as soon
                // as the state leaves 4. For example, states 4 then 3 give true then false.
                this.endedState.setValue(Boolean.valueOf(playbackState == 4));
                if (((Boolean)this.endedState.getValue()).booleanValue()) {
                    // Long.MAX_VALUE puts the timer value beyond any millisecond clock reading, so
                    // the timer stays pushed out while the flag holds.
                    this.timeoutTimer.l(Long.MAX_VALUE);
                }
                break;
            default:
                // Mode 1 tracks two states at once: endedState is true only for state 2 and
                // bufferingState only for state 4, so at most one of them is true.
                this.endedState.setValue(Boolean.valueOf(playbackState == 2));
                this.bufferingState.setValue(Boolean.valueOf(playbackState == 4));
                // In mode 1 only the state-4 flag moves the timer.
                if (((Boolean)this.bufferingState.getValue()).booleanValue()) {
                    this.timeoutTimer.l(Long.MAX_VALUE);
                }
                break;
        }
    }

    @Override // r1.N_2
    public void c(int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void d(r1.e0_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void f(r1.E value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void h(r1.M_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void i(boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void j(r1.b0_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void k(t1.c_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void m(r1.Z_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void n(int first, int second) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void p(int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void q(r1.J_2 e) {
        switch (this.mode) {
            case 0:
                b3.i_2.e(e, "e");
                // Mode 0 puts the audio failure message, with e.a() in parentheses, into the
                // holder kept as bufferingState.
                this.bufferingState.setValue("Не удалось воспроизвести звук (" + e.a() + "). Проверьте интернет.");
                break;
            default:
                b3.i_2.e(e, "e");
                ((J.e0_2)this.player).setValue("Не удалось воспроизвести видео (" + e.a() + "). Проверьте интернет.");
                break;
        }
    }

    @Override // r1.N_2
    public void r(r1.B_2 value, int reason) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void u(boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void v(r1.G_2 value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void w() {
        switch (this.mode) {
            default:
        }
    }

    @Override // r1.N_2
    public void x(boolean flag) {
        switch (this.mode) {
            default:
        }
    }
}
