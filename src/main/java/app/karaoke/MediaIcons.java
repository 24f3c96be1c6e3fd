/*
 * Supplies icons on demand by kind. Values 0 to 4 build named vector icons from SVG-style path
 * data through MaterialIcons.buildIcon, and any other kind returns Boolean.FALSE.
 */
package app.karaoke;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class MediaIcons implements Function0 {
    public final int kind;
    public MediaIcons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each case pairs a display name with its path string, and both go to buildIcon
                // unchanged.
                return MaterialIcons.buildIcon("Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z");
            case 1:
                return MaterialIcons.buildIcon("Rewind", "M11,18V6l-8.5,6 8.5,6zM11.5,12l8.5,6V6l-8.5,6z");
            case 2:
                return MaterialIcons.buildIcon("Forward", "M4,18l8.5,-6L4,6v12zM13,6v12l8.5,-6L13,6z");
            case 3:
                return MaterialIcons.buildIcon("Mic", "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11H5c0,3.41 2.72,6.23 6,6.72V21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z");
            case 4:
                return MaterialIcons.buildIcon("Folder", "M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z");
            default:
                // The default branch reads CompactLocal but returns a fixed FALSE, so kind 5 and
                // kind -1 give the same result.
                ProvidableCompositionLocal compositionLocal = ThemedComponents.CompactLocal;
                return Boolean.FALSE;
        }
    }
}
