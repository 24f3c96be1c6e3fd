/*
 * Canvas draw callback for a countdown before the timeline's anchorTime. While the position from
 * positionProvider is below the anchor, it draws a track, a fill proportional to pos / anchorTime
 * and an outline. It then centres a pre-laid-out digit for the whole seconds left. Nothing is
 * drawn once the position reaches the anchor, or when anchorTime is not positive. Digit layouts
 * come from lineMap, keyed by seconds remaining.
 */
package app.karaoke;

import android.support.v4.media.session.b_2;

import java.util.Map;

import drawscope.DrawScope;
import drawscope.DrawUtils;
import drawscope.Stroke;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import geometry.SizeUtils;
import graphics.ColorFactory;
import graphics.ColorPalette;
import graphics.Shadow;
import internal.Intrinsics;
import mathutil.MathUtils;
import mathutil.SizeFactory;
import stdlib.Unit;
import text.LineLayout;

public final class LyricsProgressDrawer implements ComposeFunction1 {
    public final /* synthetic */ ComposeFunction0 positionProvider;
    public final /* synthetic */ LyricsTimeline lyrics;
    public final /* synthetic */ float padding;
    public final /* synthetic */ long color;
    public final /* synthetic */ Map lineMap;

    public LyricsProgressDrawer(ComposeFunction0 composeFunction0, LyricsTimeline lyricsTimeline, float f, long j, Map map) {
        this.positionProvider = composeFunction0;
        this.lyrics = lyricsTimeline;
        this.padding = f;
        this.color = j;
        this.lineMap = map;
    }

    @Override
    public final Object invoke(Object receiver) {
        long filled;
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The position is read again on every call, so each draw uses the current value.
        long pos = ((Number) this.positionProvider.invoke()).longValue();
        LyricsTimeline lyricsTimeline = this.lyrics;
        long curAnchor = lyricsTimeline.anchorTime;
        if (curAnchor > 0) {
            long time2anchor = curAnchor - pos;
            if (pos < curAnchor) {
                // Example: anchor 4000 ms and pos 1000 give pct 0.25, so the fill covers a quarter
                // of the width. The clamp keeps a negative position at an empty bar.
                float pct = MathUtils.clamp(((float) pos) / ((float) curAnchor), 0.0f, 1.0f);
                // The bar is padding tall and centred vertically: its top is (height − padding) /
                // 2.
                float barTop = (SizeUtils.height(drawScope.getSize()) - this.padding) / 2.0f;
                long barRadius = SizeFactory.of(6.0f, 6.0f);
                float f = 0;
                long packFloatPair = b_2.e(f, barTop);
                float f2 = this.padding;
                DrawUtils.drawRoundRect$default(drawScope, ColorFactory.fromLong(2362626770L), packFloatPair, MathUtils.sizeOf(SizeUtils.width(drawScope.getSize()), f2), barRadius, null, 240);
                DrawUtils.drawRoundRect$default(drawScope, ColorPalette.withAlpha(this.color, 0.9f), b_2.e(f, barTop), MathUtils.sizeOf(SizeUtils.width(drawScope.getSize()) * pct, f2), barRadius, null, 240);
                // filled holds white, which is reused for the outline and for both text shadows.
                filled = ColorPalette.white;
                DrawUtils.drawRoundRect$default(drawScope, ColorPalette.withAlpha(filled, 0.55f), b_2.e(0.0f, barTop), MathUtils.sizeOf(SizeUtils.width(drawScope.getSize()), f2), barRadius, new Stroke(3.0f, 0.0f, 0, 0, 30), 224);
                // countdown digit: whole seconds left until the anchor
                int digit = (int) Math.ceil(((double) time2anchor) / 1000.0d);
                // Example: 2300 ms left gives 2.3, rounded up to 3, so "3" shows until exactly
                // 2000 ms remain. A missing key simply draws no digit.
                LineLayout lr = (LineLayout) this.lineMap.get(Integer.valueOf(digit));
                if (lr != null) {
                    // size packs the layout width in its high 32 bits and its height in the low
                    // 32. The digit is centred horizontally on the canvas and vertically within
                    // the bar.
                    float tX = (SizeUtils.width(drawScope.getSize()) - ((float) ((int) (lr.size >> 32)))) / 2.0f;
                    float tY = ((f2 - ((float) ((int) (lr.size & 4294967295L)))) / 2.0f) + barTop;
                    long tp = b_2.e(tX, tY);
                    float vo = drawScope.toPx(lr.paragraph.style.spanStyle.fontSize) * 0.04f;
                    // The digit is drawn twice: first with a plain blur shadow, then with a shadow
                    // shifted down by 1.5 times the blur. The blur itself is 4% of the font size
                    // in pixels.
                    b_2.C(drawScope, lr, ColorPalette.textColor, tp, new Shadow(filled, 0L, vo), 232);
                    b_2.C(drawScope, lr, ColorPalette.textColor, tp, new Shadow(ColorPalette.withAlpha(filled, 0.9f), b_2.e(0.0f, 1.5f * vo), vo), 232);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
