/*
 * Stores every argument of ThemedComponents.LabeledChip, including the enabled flag and click
 * action, and replays the call when k receives a composer.
 */
package app.karaoke;

public final class ThemedButtonLambda implements a3.e {
    public final String text;
    public final V.o_2 state;
    public final i0.f_2 theme;
    public final String label;
    public final boolean enabled;
    public final a3.a_2 onClick;
    public final int flags;
    public final int mask;

    public ThemedButtonLambda(String text, V.o_2 state, i0.f_2 theme, String label, boolean enabled, a3.a_2 onClick, int flags, int mask) {
        this.text = text;
        this.state = state;
        this.theme = theme;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only flags is altered: bit 1 is ORed in before J.d_2.X, so 8 becomes 9, while mask
        // passes through as given. changed is unboxed, so a null there throws.
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.LabeledChip(this.text, this.state, this.theme, this.label, this.enabled, this.onClick, (J.r_2) composer, updatedFlags, this.mask);
        return P2.m_2.a;
    }
}
