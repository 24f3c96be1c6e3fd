/*
 * Defers a call to ThemedComponents.QrCodeImage with the stored text, size and modifier; invoke sets bit
 * 1 of flags before updateChangedFlags and returns Unit.INSTANCE.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final float size;
    public final Modifier modifier;
    public final int flags;

    public TextLambda(String text, float size, Modifier modifier, int flags) {
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemedComponents.QrCodeImage(this.text, this.size, this.modifier, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
