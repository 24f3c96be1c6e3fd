/*
 * Defers ThemedComponents.ColorDot with a stored color (a long); invoke ignores changed, sets bit
 * 1 of flags before updateChangedFlags and returns Unit.INSTANCE.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerLambda implements Function2 {
    public final long color;
    public final int flags;

    public TimerLambda(long color, int flags) {
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.ColorDot(this.color, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
