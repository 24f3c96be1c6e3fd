/*
 * Defers ThemedComponents.AdaptiveText with a stored text, state, long timeout and mask. k sets
 * bit 1 of flags before J.d_2.X, keeps mask as given and returns P2.m_2.a; for example, flags 2
 * become 3.
 */
package app.karaoke;

public final class LabelLambda implements a3.e {
    public final String text;
    public final V.o_2 state;
    public final long timeout;
    public final int flags;
    public final int mask;

    public LabelLambda(String text, V.o_2 state, long timeout, int flags, int mask) {
        this.text = text;
        this.state = state;
        this.timeout = timeout;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.AdaptiveText(this.text, this.state, this.timeout, (J.r_2) composer, updatedFlags, this.mask);
        return P2.m_2.a;
    }
}
