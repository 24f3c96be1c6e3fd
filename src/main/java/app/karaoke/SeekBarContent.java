/*
 * Restart lambda for Globals.showLyricsView. It keeps the timeline, tab index, enabled flag, seek
 * callback, song metadata, two floats and the changed flags, and on invoke calls showLyricsView
 * again with exactly these values. The changed value passed to invoke is unboxed and ignored. The
 * callee instead gets the captured flags, with bit 0 forced on and passed through
 * updateChangedFlags.
 */
package app.karaoke;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SeekBarContent implements Function2 {
    public final /* synthetic */ ItemGroups track;
    public final /* synthetic */ int tabIndex;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onSeek;
    public final /* synthetic */ Playlist style;
    public final /* synthetic */ float strokeWidth;
    public final /* synthetic */ float height;
    public final /* synthetic */ int changedFlags;

    /**
     * Parameter names differ from the field names. The fields are set strictly in argument order.
     */
    public SeekBarContent(ItemGroups newFile, int tab, boolean isEnabled, Function0 composeFunction0, Playlist songMeta, float f, float f2, int i) {
        this.track = newFile;
        this.tabIndex = tab;
        this.enabled = isEnabled;
        this.onSeek = composeFunction0;
        this.style = songMeta;
        this.strokeWidth = f;
        this.height = f2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Globals.showLyricsView(this.track, this.tabIndex, this.enabled, this.onSeek, this.style, this.strokeWidth, this.height, composer, i);
        return Unit.INSTANCE;
    }
}
