/*
 * Defers a call to ThemedComponents.NumberLabel with a fixed count; invoke sets bit 1 of flags before
 * updateChangedFlags, so flags 0 become 1.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterLambda implements Function2 {
    public final int count;
    public final int flags;

    public CounterLambda(int count, int flags) {
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.NumberLabel(this.count, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
