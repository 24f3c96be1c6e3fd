/*
 * Defers ThemedComponents.InfoCard with a stored text, modifier, video flag and click action.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean isVideo;
    public final Function0 onClick;
    public final int flags;

    public ButtonLambda(String text, Modifier modifier, boolean isVideo, Function0 onClick, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.isVideo = isVideo;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed value is not used; flags get bit 1 before
        // updateChangedFlags, so 0 becomes 1 and 1 stays 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.InfoCard(this.text, this.modifier, this.isVideo, this.onClick, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
