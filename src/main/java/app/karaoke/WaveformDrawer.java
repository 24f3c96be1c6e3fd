/*
 * Canvas draw callback that centres a pre-laid-out text block on the canvas with layered white
 * shadows. When animated is set, it paints a second copy over the first, clipped from the left
 * edge to how far playback has revealed it. Progress comes from the lyric lines that bars point
 * to: each bar's reveal follows its line's timing, and the clip ends inside the last bar that has
 * started. Nothing is drawn when waveform is null.
 */
package app.karaoke;

import android.support.v4.media.session.b_2;

import java.util.List;

import collections.CollectionsJVM;
import app.vk.ApiClient;
import drawcontext.VideoPlayerView;
import drawscope.DrawScope;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import geometry.SizeUtils;
import graphics.ColorPalette;
import graphics.Shadow;
import internal.Intrinsics;
import stdlib.Unit;
import text.LineLayout;

public final class WaveformDrawer implements ComposeFunction1 {
    public final /* synthetic */ WaveformData waveform;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean animated;
    public final /* synthetic */ ComposeFunction0 positionProvider;
    public final /* synthetic */ LyricsTimeline lyrics;
    public final /* synthetic */ long duration;

    public WaveformDrawer(WaveformData waveformData, long j, boolean animated2, ComposeFunction0 composeFunction0, LyricsTimeline lyricsTimeline, long j2) {
        this.waveform = waveformData;
        this.color = j;
        this.animated = animated2;
        this.positionProvider = composeFunction0;
        this.lyrics = lyricsTimeline;
        this.duration = j2;
    }

    @Override
    public final Object invoke(Object receiver) {
        float sp;
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        WaveformData waveformData = this.waveform;
        if (waveformData != null) {
            List bars = waveformData.bars;
            float width = SizeUtils.width(drawScope.getSize());
            LineLayout lr = waveformData.layout;
            // Width and height are unpacked from the high and low 32 bits of lr.size. The canvas
            // is shifted so the layout sits centred, and the finally block shifts it back even if
            // drawing throws.
            float tX = (width - ((float) ((int) (lr.size >> 32)))) / 2.0f;
            float tY = (SizeUtils.height(drawScope.getSize()) - ((float) ((int) (lr.size & 4294967295L)))) / 2.0f;
            ((ApiClient) drawScope.getDrawContext().canvas).scrollBy(tX, tY);
            try {
                // The shadow blur is 2.5% of the font size in pixels. The text is drawn twice with
                // that blur, then once more with the shadow shifted down by twice the blur at 1.6
                // times the radius, which builds up a glow.
                sp = drawScope.toPx(lr.paragraph.style.spanStyle.fontSize) * 0.025f;
                b_2.C(drawScope, lr, this.color, 0L, new Shadow(ColorPalette.white, 0L, sp), 236);
                b_2.C(drawScope, lr, this.color, 0L, new Shadow(ColorPalette.white, 0L, sp), 236);
                b_2.C(drawScope, lr, this.color, 0L, new Shadow(ColorPalette.withAlpha(ColorPalette.white, 0.9f), b_2.e(0.0f, 2.0f * sp), sp * 1.6f), 236);
                if (this.animated) {
                    long pos = ((Number) this.positionProvider.invoke()).longValue();
                    float prog = 0.0f;
                    int i = 0;
                    // Walks the bars in order and stops at the first one not yet revealed, so prog
                    // ends at the reveal edge of the last started bar. Each bars entry indexes
                    // lyrics.lines, while starts and ends are indexed by the bar position i.
                    for (int size = bars.size(); i < size; size = size) {
                        int barIdx = ((Number) bars.get(i)).intValue();
                        float barReveal = 0.0f;
                        LyricLine curLine = (LyricLine) this.lyrics.lines.get(barIdx);
                        if (pos < curLine.startTime) {
                            barReveal = 0.0f;
                        } else {
                            LyricLine nextLine = (LyricLine) CollectionsJVM.getOrNull(barIdx + 1, this.lyrics.lines);
                            long end = curLine.startTime;
                            // reveal time of a line: up to the next line's start (at most 1.5 s), 0.8 s for the last one
                            long duration2;
                            if (nextLine != null) {
                                duration2 = Math.min(nextLine.startTime - end, 1500L);
                            } else {
                                duration2 = 800L;
                            }
                            if (duration2 > 0) {
                                barReveal = Math.min(1.0f, ((float) (pos - end)) / ((float) duration2));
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
                        float x0 = lr.getHorizontalPosition(waveformData.starts[i], true);
                        float w = lr.getHorizontalPosition(waveformData.ends[i], true) - x0;
                        float reveal = x0 + (w * barReveal);
                        prog = reveal;
                        i++;
                    }
                    // prog stays 0 when the first bar has not started, and then no overlay is
                    // drawn.
                    if (prog > 0) {
                        float height = SizeUtils.height(drawScope.getSize());
                        VideoPlayerView context = drawScope.getDrawContext();
                        // The save and restore pair and the layer begin and end pair sit in try
                        // and finally, so the clip cannot carry over into later drawing.
                        long size2 = context.save();
                        context.getLayerState().begin();
                        try {
                            ((ApiClient) context.canvas).clipRect(0.0f, 0.0f, prog, height, 1);
                            b_2.C(drawScope, lr, this.duration, 0L, null, 252);
                        } finally {
                            context.getLayerState().end();
                            context.restore(size2);
                        }
                    }
                }
                return Unit.INSTANCE;
            } finally {
                ((ApiClient) drawScope.getDrawContext().canvas).scrollBy(-tX, -tY);
            }
        }
        return Unit.INSTANCE;
    }
}
