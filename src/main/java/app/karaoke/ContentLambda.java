/*
 * Wraps a call to ThemedComponents.ResourceIcon with a fixed modifier, size and flags, so it can be
 * run later through invoke.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final int flags;

    public ContentLambda(Modifier modifier, float size, int flags) {
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is always ORed in before updateChangedFlags: flags 6 become 7, and flags 7 stay 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.ResourceIcon(this.modifier, this.size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
