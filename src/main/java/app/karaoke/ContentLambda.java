/*
 * Wraps a call to ThemedComponents.ResourceIcon with a fixed state, scale and flags, so it can be
 * run later through k.
 */
package app.karaoke;

public final class ContentLambda implements a3.e {
    public final V.o_2 state;
    public final float scale;
    public final int flags;

    public ContentLambda(V.o_2 state, float scale, int flags) {
        this.state = state;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        J.r_2 composerImpl = (J.r_2) composer;
        ((Integer) changed).getClass();
        // Bit 1 is always ORed in before J.d_2.X: flags 6 become 7, and flags 7 stay 7.
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.ResourceIcon(this.state, this.scale, composerImpl, updatedFlags);
        return P2.m_2.a;
    }
}
