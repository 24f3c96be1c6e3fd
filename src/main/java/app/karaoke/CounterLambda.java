/*
 * Defers a call to ThemedComponents.NumberLabel with a fixed count; k sets bit 1 of flags before
 * J.d_2.X, so flags 0 become 1.
 */
package app.karaoke;

public final class CounterLambda implements a3.e {
    public final int count;
    public final int flags;

    public CounterLambda(int count, int flags) {
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.NumberLabel(this.count, (J.r_2) composer, updatedFlags);
        return P2.m_2.a;
    }
}
