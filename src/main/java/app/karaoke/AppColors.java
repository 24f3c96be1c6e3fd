/*
 * Holds the app's fixed colour constants and one two-stop gradient. They are computed once in the
 * static initialiser.
 */
package app.karaoke;

import java.util.List;

public abstract class AppColors {
    public static final long colorAccent = androidx.compose.ui.graphics.ColorKt.Color(4279045655L);
    public static final long colorSecondary = androidx.compose.ui.graphics.ColorKt.Color(4279702313L);
    /**
     * The overlay and scrim colours are built from an int, while every other colour is built from
     * a long.
     */
    public static final long colorOverlay = androidx.compose.ui.graphics.ColorKt.Color(352321535);
    public static final long colorScrim = androidx.compose.ui.graphics.ColorKt.Color(536870911);
    public static final long colorRed = androidx.compose.ui.graphics.ColorKt.Color(4294922084L);
    public static final long colorPink;
    public static final long colorPurple;
    public static final long colorText;
    public static final long colorTextMuted;
    public static final long colorGreen;
    public static final long colorGold;
    public static final long colorTeal = androidx.compose.ui.graphics.ColorKt.Color(4280731322L);
    public static final androidx.compose.ui.graphics.Brush colorGradient;

    static {
        // `orange` is used only as the first gradient stop and is not exposed as a field.
        long orange = androidx.compose.ui.graphics.ColorKt.Color(4294933061L);
        colorPink = androidx.compose.ui.graphics.ColorKt.Color(4294913400L);
        colorPurple = androidx.compose.ui.graphics.ColorKt.Color(4286274815L);
        colorText = androidx.compose.ui.graphics.ColorKt.Color(4294243576L);
        colorTextMuted = androidx.compose.ui.graphics.ColorKt.Color(4288454328L);
        colorGreen = androidx.compose.ui.graphics.ColorKt.Color(4282244247L);
        colorGold = androidx.compose.ui.graphics.ColorKt.Color(4294953047L);
        // The gradient runs from `orange` to `colorPink` in that order. `colorPink` must be
        // assigned before this line, which the initialiser order guarantees.
        List stops = Bridge.colors(orange, colorPink);
        colorGradient = Bridge.linearGradient(stops);
    }
}
