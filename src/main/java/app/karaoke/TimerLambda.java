/*
 * Defers ThemedComponents.ColorDot with a stored long; k unboxes changed, sets bit 1 of flags
 * before J.d_2.X and returns P2.m_2.a.
 */
package app.karaoke;

public final class TimerLambda implements a3.e {
    public final long timeout;
    public final int flags;

    public TimerLambda(long timeout, int flags) {
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.ColorDot(this.timeout, (J.r_2) composer, updatedFlags);
        return P2.m_2.a;
    }
}
