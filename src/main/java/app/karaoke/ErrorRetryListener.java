/*
 * Reacts only in q; every other callback is empty. Each error raises errorCount, and until the
 * count exceeds three times the number of backgrounds, the player is moved to a new index and then
 * L() is called on it. The new index is worked out from the player's timeline, its current index
 * and its repeat setting, with item 0 at position 0 as the fallback.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * On a playback error moves on to the next media item (or back to the first one),
 * giving up after three errors per background item.
 */
public final class ErrorRetryListener implements r1.N_2 {
    /**
     * Only grows, by one per q call; nothing in this class lowers it, so the limit counts every
     * error this listener has seen.
     */
    public int errorCount;
    public final SongMeta playlist;
    public final ExoPlayer player;

    public ErrorRetryListener(SongMeta playlist, z1.B_2 player) {
        this.playlist = playlist;
        this.player = player;
    }

    @Override
    public final void A(List list) {
    }

    @Override
    public final void B(r1.J_2 j_2) {
    }

    @Override
    public final void C(int i, boolean z) {
    }

    @Override
    public final void E(int i, boolean z) {
    }

    @Override
    public final void F(r1.L_2 l_2) {
    }

    @Override
    public final void G(int i, r1.O_2 o_22, r1.O_2 o_23) {
    }

    @Override
    public final void H(r1.K_2 k_2) {
    }

    @Override
    public final void I(float f) {
    }

    @Override
    public final void K(boolean z) {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
    }

    @Override
    public final void d(r1.e0_2 e0_22) {
    }

    @Override
    public final void f(r1.E e) {
    }

    @Override
    public final void h(r1.M_2 m_2) {
    }

    @Override
    public final void i(boolean z) {
    }

    @Override
    public final void j(r1.b0_2 b0_2) {
    }

    @Override
    public final void k(t1.c_2 c_2) {
    }

    @Override
    public final void m(r1.Z_2 z_2) {
    }

    @Override
    public final void n(int i, int i2) {
    }

    @Override
    public final void p(int i) {
    }

    @Override
    public final void q(r1.J_2 error) {
        b3.i_2.e(error, "error");
        int errors = this.errorCount + 1;
        this.errorCount = errors;
        // With two backgrounds the limit is 6, so the seventh error returns before touching the
        // player; with no backgrounds every error returns at once.
        if (errors > this.playlist.backgrounds.size() * 3) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        S1.d_2 basePlayer = (S1.d_2) exoPlayer;
        basePlayer.getClass();
        z1.B_2 impl = (z1.B_2) basePlayer;
        r1.U_2 timeline = impl.z();
        int nextIndex;
        // An empty timeline gives -1, which leads to the jump to item 0 at position 0.
        if (timeline.q()) {
            nextIndex = -1;
        } else {
            int current = impl.v();
            impl.b0();
            int repeatMode = impl.F;
            // Repeat mode 1 is passed to timeline.e as 0, while other modes pass through
            // unchanged, together with G.
            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            impl.b0();
            nextIndex = timeline.e(current, effectiveRepeatMode, impl.G);
        }
        if (nextIndex != -1) {
            basePlayer.getClass();
            z1.B_2 b_2 = (z1.B_2) basePlayer;
            r1.U_2 u_2 = b_2.z();
            int nextIndex2;
            if (u_2.q()) {
                nextIndex2 = -1;
            } else {
                int idx = b_2.v();
                b_2.b0();
                int repeatMode2 = b_2.F;
                int effectiveRepeatMode2 = repeatMode2 == 1 ? 0 : repeatMode2;
                b_2.b0();
                nextIndex2 = u_2.e(idx, effectiveRepeatMode2, b_2.G);
            }
            // The lookup is repeated here: -1 calls b(), the current index goes to j with true,
            // and any other index goes to j with false.
            if (nextIndex2 == -1) {
                basePlayer.b();
            } else if (nextIndex2 == b_2.v()) {
                basePlayer.j(b_2.v(), -9223372036854775807L, true);
            } else {
                basePlayer.j(nextIndex2, -9223372036854775807L, false);
            }
        } else {
            // With no next item, the player is sent to item 0 at position 0.
            basePlayer.j(0, 0L, false);
        }
        ((z1.B_2) exoPlayer).L();
    }

    @Override
    public final void r(r1.B_2 b_2, int i) {
    }

    @Override
    public final void u(boolean z) {
    }

    @Override
    public final void v(r1.G_2 g_2) {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x(boolean z) {
    }
}
