/*
 * Defers a call to ThemedComponents.QrCodeImage with the stored text, scale and state; k sets bit
 * 1 of flags before J.d_2.X and returns P2.m_2.a.
 */
package app.karaoke;

public final class TextLambda implements a3.e {
    public final String text;
    public final float scale;
    public final V.o_2 state;
    public final int flags;

    public TextLambda(String text, float scale, V.o_2 state, int flags) {
        this.text = text;
        this.scale = scale;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int updatedFlags = J.d_2.X(this.flags | 1);
        ThemedComponents.QrCodeImage(this.text, this.scale, this.state, (J.r_2) composer, updatedFlags);
        return P2.m_2.a;
    }
}
