/*
 * Restart lambda for Globals.showLyricsView. It keeps the timeline, tab index, enabled flag, seek
 * callback, song metadata, two floats and the changed flags, and on invoke calls showLyricsView
 * again with exactly these values. The changed value passed to invoke is ignored. The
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
    public final /* synthetic */ ItemGroups lyrics;
    public final /* synthetic */ int line;
    public final /* synthetic */ boolean active;
    public final /* synthetic */ Function0 position;
    public final /* synthetic */ Playlist song;
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ int changedFlags;

    /**
     * The fields are set strictly in argument order.
     */
    public SeekBarContent(ItemGroups lyrics, int line, boolean active, Function0 position, Playlist song, float width, float height, int changedFlags) {
        this.lyrics = lyrics;
        this.line = line;
        this.active = active;
        this.position = position;
        this.song = song;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Globals.showLyricsView(this.lyrics, this.line, this.active, this.position, this.song, this.width, this.height, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
