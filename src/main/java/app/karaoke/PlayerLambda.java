/*
 * Captures the arguments of ThemedComponents.IconButton and replays them when invoke is called with a
 * composer, passing mask through unchanged.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerLambda implements Function2 {
    public final ImageVector icon;
    public final Modifier modifier;
    public final float size;
    public final Function0 onClick;
    public final int flags;
    public final int mask;

    public PlayerLambda(ImageVector icon, Modifier modifier, float size, Function0 onClick, int flags, int mask) {
        this.icon = icon;
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags gains bit 1 before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.IconButton(this.icon, this.modifier, this.size, this.onClick, (Composer) composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
