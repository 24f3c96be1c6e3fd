/*
 * Defers ThemedComponents.LabelText with a stored text, long timeout and mask.
 */
package app.karaoke;

public final class StatusLambda implements a3.e {
    public final String text;
    public final long timeout;
    public final int flags;
    public final int mask;

    /**
     * The constructor takes flags, mask, timeout and then text, unlike the fields and the
     * LabelText call, which put text first.
     */
    public StatusLambda(int flags, int mask, long timeout, String text) {
        this.text = text;
        this.timeout = timeout;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.LabelText(this.text, this.timeout, (J.r_2) composer, updatedFlags, this.mask);
        return P2.m_2.a;
    }
}
