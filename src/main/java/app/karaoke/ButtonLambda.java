/*
 * Defers ThemedComponents.InfoCard with a stored text, state, enabled flag and click action.
 */
package app.karaoke;

public final class ButtonLambda implements a3.e {
    public final String text;
    public final V.o_2 state;
    public final boolean enabled;
    public final a3.a_2 onClick;
    public final int flags;

    public ButtonLambda(String text, V.o_2 state, boolean enabled, a3.a_2 onClick, int flags) {
        this.text = text;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed value is only checked through the cast and getClass; flags get bit 1 before
        // J.d_2.X, so 0 becomes 1 and 1 stays 1.
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.InfoCard(this.text, this.state, this.enabled, this.onClick, (J.r_2) composer, updatedFlags);
        return P2.m_2.a;
    }
}
