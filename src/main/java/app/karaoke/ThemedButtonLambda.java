/*
 * Stores every argument of ThemedComponents.LabeledChip, including the enabled flag and click
 * action, and replays the call when invoke receives a composer.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedButtonLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final ImageVector icon;
    public final String secondary;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int mask;

    public ThemedButtonLambda(String text, Modifier modifier, ImageVector icon, String secondary, boolean enabled, Function0 onClick, int flags, int mask) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.secondary = secondary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only flags is altered: bit 1 is ORed in before updateChangedFlags, so 8 becomes 9, while mask
        // passes through as given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.LabeledChip(this.text, this.modifier, this.icon, this.secondary, this.enabled, this.onClick, (Composer) composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
