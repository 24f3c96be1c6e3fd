/*
 * Defers ThemedComponents.AdaptiveText with a stored text, modifier, long color and mask. invoke sets
 * bit 1 of flags before updateChangedFlags, keeps mask as given and returns Unit.INSTANCE; for
 * example, flags 2 become 3.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int flags;
    public final int mask;

    public LabelLambda(String text, Modifier modifier, long color, int flags, int mask) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.AdaptiveText(this.text, this.modifier, this.color, (Composer) composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
