/*
 * Acts as a one-argument callback in two modes. Mode 0 only checks that its argument is a Long and
 * returns unit. Any other mode paints two soft radial glows behind the content.
 */
package app.karaoke;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GradientBackgroundDrawer implements Function1 {

    public final int mode;

    public GradientBackgroundDrawer(int mode) {
        this.mode = mode;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((Long) obj).getClass();
                return unit;
            default:
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                // Two radial glows fading to transparent: one past the top right corner, one past the bottom left corner.
                Bridge.drawCircle(scope, Bridge.radialGradient(Bridge.colors(Bridge.withAlpha(AppColors.colorPink, 0.22f), Bridge.transparent()), OffsetKt.Offset(Bridge.sizeWidth(Bridge.drawSize(scope)) * 0.92f, (-Bridge.sizeHeight(Bridge.drawSize(scope))) * 0.05f), Bridge.sizeWidth(Bridge.drawSize(scope)) * 0.45f), Bridge.sizeWidth(Bridge.drawSize(scope)) * 0.45f, OffsetKt.Offset(Bridge.sizeWidth(Bridge.drawSize(scope)) * 0.92f, (-Bridge.sizeHeight(Bridge.drawSize(scope))) * 0.05f));
                // Worked for a scope size of width 1000 and height 2000, this glow has centre (-50,
                // 2100) and radius 500. The centre and radius are built twice, once for the
                // gradient and once for the draw call, and both copies must match.
                Bridge.drawCircle(scope, Bridge.radialGradient(Bridge.colors(Bridge.withAlpha(AppColors.colorPurple, 0.18f), Bridge.transparent()), OffsetKt.Offset((-Bridge.sizeWidth(Bridge.drawSize(scope))) * 0.05f, Bridge.sizeHeight(Bridge.drawSize(scope)) * 1.05f), Bridge.sizeWidth(Bridge.drawSize(scope)) * 0.5f), Bridge.sizeWidth(Bridge.drawSize(scope)) * 0.5f, OffsetKt.Offset((-Bridge.sizeWidth(Bridge.drawSize(scope))) * 0.05f, Bridge.sizeHeight(Bridge.drawSize(scope)) * 1.05f));
                return unit;
        }
    }
}
