/*
 * Captures the arguments of ThemedComponents.IconButton and replays them when k is called with a
 * composer, passing mask through unchanged.
 */
package app.karaoke;

public final class PlayerLambda implements a3.e {
    public final i0.f_2 player;
    public final V.o_2 state;
    public final float scale;
    public final a3.a_2 action;
    public final int flags;
    public final int mask;

    public PlayerLambda(i0.f_2 player, V.o_2 state, float scale, a3.a_2 action, int flags, int mask) {
        this.player = player;
        this.state = state;
        this.scale = scale;
        this.action = action;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags gains bit 1 before J.d_2.X, so 4 becomes 5 and 5 stays 5. changed is only unboxed,
        // so a null there throws.
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.IconButton(this.player, this.state, this.scale, this.action, (J.r_2) composer, updatedFlags, this.mask);
        return P2.m_2.a;
    }
}
