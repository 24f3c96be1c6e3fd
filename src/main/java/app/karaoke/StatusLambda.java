/*
 * Defers ThemedComponents.LabelText with a stored text, long color and mask.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLambda implements Function2 {
    public final String text;
    public final long color;
    public final int flags;
    public final int mask;

    /**
     * The constructor takes flags, mask, color and then text, unlike the fields and the
     * LabelText call, which put text first.
     */
    public StatusLambda(int flags, int mask, long color, String text) {
        this.text = text;
        this.color = color;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.LabelText(this.text, this.color, (Composer) composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
