/*
 * Canvas draw callback for a countdown before the timeline's firstStartTime. While the position from
 * positionProvider is below the anchor, it draws a track, a fill proportional to pos / firstStartTime
 * and an outline. It then centres a pre-laid-out digit for the whole seconds left. Nothing is
 * drawn once the position reaches the anchor, or when firstStartTime is not positive. Digit layouts
 * come from digitLayouts, keyed by seconds remaining.
 */
package app.karaoke;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LyricsProgressDrawer implements Function1 {
    public final /* synthetic */ Function0 positionProvider;
    public final /* synthetic */ ItemGroups lyrics;
    public final /* synthetic */ float barHeight;
    public final /* synthetic */ long color;
    public final /* synthetic */ Map digitLayouts;

    public LyricsProgressDrawer(Function0 positionProvider, ItemGroups lyrics, float barHeight, long color, Map digitLayouts) {
        this.positionProvider = positionProvider;
        this.lyrics = lyrics;
        this.barHeight = barHeight;
        this.color = color;
        this.digitLayouts = digitLayouts;
    }

    @Override
    public final Object invoke(Object receiver) {
        long outlineColor;
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The position is read again on every call, so each draw uses the current value.
        long pos = ((Number) this.positionProvider.invoke()).longValue();
        ItemGroups lyricsTimeline = this.lyrics;
        long curAnchor = lyricsTimeline.firstStartTime;
        if (curAnchor > 0) {
            long time2anchor = curAnchor - pos;
            if (pos < curAnchor) {
                // Example: anchor 4000 ms and pos 1000 give pct 0.25, so the fill covers a quarter
                // of the width. The clamp keeps a negative position at an empty bar.
                float pct = RangesKt.coerceIn(((float) pos) / ((float) curAnchor), 0.0f, 1.0f);
                // The bar is barHeight tall and centred vertically: its top is (height − barHeight) /
                // 2.
                float barTop = (Bridge.sizeHeight(Bridge.drawSize(drawScope)) - this.barHeight) / 2.0f;
                long barRadius = CornerRadiusKt.CornerRadius(6.0f, 6.0f);
                float barLeft = 0;
                long barOrigin = OffsetKt.Offset(barLeft, barTop);
                float barHeight = this.barHeight;
                Bridge.drawRoundRect(drawScope, ColorKt.Color(2362626770L), barOrigin, SizeKt.Size(Bridge.sizeWidth(Bridge.drawSize(drawScope)), barHeight), barRadius, Fill.INSTANCE);
                Bridge.drawRoundRect(drawScope, Bridge.withAlpha(this.color, 0.9f), OffsetKt.Offset(barLeft, barTop), SizeKt.Size(Bridge.sizeWidth(Bridge.drawSize(drawScope)) * pct, barHeight), barRadius, Fill.INSTANCE);
                // outlineColor holds white, which is reused for the outline and for both text shadows.
                outlineColor = Bridge.white();
                Bridge.drawRoundRect(drawScope, Bridge.withAlpha(outlineColor, 0.55f), OffsetKt.Offset(0.0f, barTop), SizeKt.Size(Bridge.sizeWidth(Bridge.drawSize(drawScope)), barHeight), barRadius, Bridge.stroke(3.0f));
                // countdown digit: whole seconds left until the anchor
                int digit = (int) Math.ceil(((double) time2anchor) / 1000.0d);
                // Example: 2300 ms left gives 2.3, rounded up to 3, so "3" shows until exactly
                // 2000 ms remain. A missing key simply draws no digit.
                TextLayoutResult digitLayout = (TextLayoutResult) this.digitLayouts.get(Integer.valueOf(digit));
                if (digitLayout != null) {
                    // size packs the layout width in its high 32 bits and its height in the low
                    // 32. The digit is centred horizontally on the canvas and vertically within
                    // the bar.
                    float tX = (Bridge.sizeWidth(Bridge.drawSize(drawScope)) - ((float) ((int) (Bridge.layoutSize(digitLayout) >> 32)))) / 2.0f;
                    float tY = ((barHeight - ((float) ((int) (Bridge.layoutSize(digitLayout) & 4294967295L)))) / 2.0f) + barTop;
                    long digitOrigin = OffsetKt.Offset(tX, tY);
                    float blur = Bridge.toPx(drawScope, Bridge.fontSize(digitLayout.getLayoutInput().getStyle())) * 0.04f;
                    // The digit is drawn twice: first with a plain blur shadow, then with a shadow
                    // shifted down by 1.5 times the blur. The blur itself is 4% of the font size
                    // in pixels.
                    Bridge.drawText(drawScope, digitLayout, Bridge.black(), digitOrigin, Bridge.shadow(outlineColor, 0L, blur));
                    Bridge.drawText(drawScope, digitLayout, Bridge.black(), digitOrigin, Bridge.shadow(Bridge.withAlpha(outlineColor, 0.9f), OffsetKt.Offset(0.0f, 1.5f * blur), blur));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
