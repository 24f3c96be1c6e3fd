/*
 * Canvas draw callback that centres a pre-laid-out text block on the canvas with layered white
 * shadows. When active is set, it paints a second copy over the first, clipped from the left
 * edge to how far playback has revealed it. Progress comes from the lyric lines that bars point
 * to: each bar's reveal follows its line's timing, and the clip ends inside the last bar that has
 * started. Nothing is drawn when waveform is null.
 */
package app.karaoke;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaveformDrawer implements Function1 {
    public final /* synthetic */ WaveformData waveform;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean active;
    public final /* synthetic */ Function0 positionProvider;
    public final /* synthetic */ ItemGroups lyrics;
    public final /* synthetic */ long fillColor;

    public WaveformDrawer(WaveformData waveform, long color, boolean active, Function0 positionProvider, ItemGroups lyrics, long fillColor) {
        this.waveform = waveform;
        this.color = color;
        this.active = active;
        this.positionProvider = positionProvider;
        this.lyrics = lyrics;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        float blur;
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        WaveformData waveformData = this.waveform;
        if (waveformData != null) {
            List bars = waveformData.bars;
            float width = Bridge.sizeWidth(Bridge.drawSize(drawScope));
            TextLayoutResult layout = waveformData.layout;
            // Width and height are unpacked from the high and low 32 bits of layout.size. The canvas
            // is shifted so the layout sits centred, and the finally block shifts it back even if
            // drawing throws.
            float tX = (width - ((float) ((int) (Bridge.layoutSize(layout) >> 32)))) / 2.0f;
            float tY = (Bridge.sizeHeight(Bridge.drawSize(drawScope)) - ((float) ((int) (Bridge.layoutSize(layout) & 4294967295L)))) / 2.0f;
            drawScope.getDrawContext().getTransform().translate(tX, tY);
            try {
                // The shadow blur is 2.5% of the font size in pixels. The text is drawn twice with
                // that blur, then once more with the shadow shifted down by twice the blur at 1.6
                // times the radius, which builds up a glow.
                blur = Bridge.toPx(drawScope, Bridge.fontSize(layout.getLayoutInput().getStyle())) * 0.025f;
                Bridge.drawText(drawScope, layout, this.color, 0L, Bridge.shadow(Bridge.white(), 0L, blur));
                Bridge.drawText(drawScope, layout, this.color, 0L, Bridge.shadow(Bridge.white(), 0L, blur));
                Bridge.drawText(drawScope, layout, this.color, 0L, Bridge.shadow(Bridge.withAlpha(Bridge.white(), 0.9f), OffsetKt.Offset(0.0f, 2.0f * blur), blur * 1.6f));
                if (this.active) {
                    long pos = ((Number) this.positionProvider.invoke()).longValue();
                    float prog = 0.0f;
                    int i = 0;
                    // Walks the bars in order and stops at the first one not yet revealed, so prog
                    // ends at the reveal edge of the last started bar. Each bars entry indexes
                    // lyrics.items, while starts and ends are indexed by the bar position i.
                    for (int size = bars.size(); i < size; ) {
                        int barIdx = ((Number) bars.get(i)).intValue();
                        float barReveal = 0.0f;
                        Syllable curLine = (Syllable) this.lyrics.items.get(barIdx);
                        if (pos < curLine.timeMs) {
                            barReveal = 0.0f;
                        } else {
                            Syllable nextLine = (Syllable) CollectionsKt.getOrNull(this.lyrics.items, barIdx + 1);
                            long start = curLine.timeMs;
                            // reveal time of a line: up to the next line's start (at most 1.5 s), 0.8 s for the last one
                            long revealDuration;
                            if (nextLine != null) {
                                revealDuration = Math.min(nextLine.timeMs - start, 1500L);
                            } else {
                                revealDuration = 800L;
                            }
                            if (revealDuration > 0) {
                                barReveal = Math.min(1.0f, ((float) (pos - start)) / ((float) revealDuration));
                            } else {
                                barReveal = 1.0f;
                            }
                        }
                        // This also stops when pos equals a line's start exactly, because the
                        // fraction there is 0.
                        if (barReveal <= 0.0f) {
                            break;
                        }
                        // Bar bounds are text offsets, converted to x positions on the layout. The
                        // clip edge is the bar's left x plus the revealed share of its width.
                        float x0 = layout.getHorizontalPosition(waveformData.starts[i], true);
                        float w = layout.getHorizontalPosition(waveformData.ends[i], true) - x0;
                        float reveal = x0 + (w * barReveal);
                        prog = reveal;
                        i++;
                    }
                    // prog stays 0 when the first bar has not started, and then no overlay is
                    // drawn.
                    if (prog > 0) {
                        float height = Bridge.sizeHeight(Bridge.drawSize(drawScope));
                        DrawContext context = drawScope.getDrawContext();
                        // The save and restore pair and the layer begin and end pair sit in try
                        // and finally, so the clip cannot carry over into later drawing.
                        long savedSize = Bridge.contextSize(context);
                        context.getCanvas().save();
                        try {
                            Bridge.clipRect(context.getTransform(), 0.0f, 0.0f, prog, height);
                            Bridge.drawText(drawScope, layout, this.fillColor, 0L, null);
                        } finally {
                            context.getCanvas().restore();
                            Bridge.setContextSize(context, savedSize);
                        }
                    }
                }
                return Unit.INSTANCE;
            } finally {
                drawScope.getDrawContext().getTransform().translate(-tX, -tY);
            }
        }
        return Unit.INSTANCE;
    }
}
