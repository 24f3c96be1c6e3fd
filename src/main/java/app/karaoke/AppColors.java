/*
 * Holds the app's fixed colour constants and one two-stop gradient. They are computed once in the
 * static initialiser.
 */
package app.karaoke;

import java.util.List;

public abstract class AppColors {
    public static final long colorAccent = c0.M_2.d(4279045655L);
    public static final long colorSecondary = c0.M_2.d(4279702313L);
    /**
     * The overlay and scrim colours are built through `c0.M_2.c` from an int, while every other
     * colour goes through `c0.M_2.d` from a long.
     */
    public static final long colorOverlay = c0.M_2.c(352321535);
    public static final long colorScrim = c0.M_2.c(536870911);
    public static final long colorRed = c0.M_2.d(4294922084L);
    public static final long colorPink;
    public static final long colorPurple;
    public static final long colorText;
    public static final long colorTextMuted;
    public static final long colorGreen;
    public static final long colorGold;
    public static final c0.E colorGradient;

    static {
        // `orange` is used only as the first gradient stop and is not exposed as a field.
        long orange = c0.M_2.d(4294933061L);
        colorPink = c0.M_2.d(4294913400L);
        colorPurple = c0.M_2.d(4286274815L);
        colorText = c0.M_2.d(4294243576L);
        colorTextMuted = c0.M_2.d(4288454328L);
        colorGreen = c0.M_2.d(4282244247L);
        colorGold = c0.M_2.d(4294953047L);
        // The gradient runs from `orange` to `colorPink` in that order. `colorPink` must be
        // assigned before this line, which the initialiser order guarantees.
        List list = Q2.m_2.V(new c0.t_2[]{new c0.t_2(orange), new c0.t_2(colorPink)});
        colorGradient = new c0.E(list, null, 0L, 9187343241974906880L, 0);
    }
}
