/*
 * Draw callback that passes its DrawScope to Intrinsics.checkNotNullParameter under the name
 * "$this$Canvas", then draws one stored color as a circle (drawCircle with its default radius and
 * center: a dot as large as the canvas's smaller side).
 */
package app.karaoke;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawLambda implements Function1 {
    public final long color;

    public CanvasDrawLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Bridge.drawCircle(drawScope, this.color);
        return Unit.INSTANCE;
    }
}
