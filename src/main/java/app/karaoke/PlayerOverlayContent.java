/*
 * Restart lambda that runs one of two composables again with the arguments it captured. Kinds 0, 1
 * and 2 all call Globals.showMediaContent, and any other kind calls KaraokeUtils.SongRow (the karaoke screen). The
 * changed value passed to invoke is unboxed and then ignored. The callee instead gets the captured
 * flags, with bit 0 forced on and passed through updateChangedFlags.
 */
package app.karaoke;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.karaoke2.KaraokeUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PlayerOverlayContent implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PageNavigator state;
    public final /* synthetic */ SongEntry item;
    public final /* synthetic */ int flags;

    /**
     * kind is the last argument but is stored first. Only kind picks the branch in invoke; the
     * other three fields go to the callee unchanged.
     */
    public /* synthetic */ PlayerOverlayContent(PageNavigator nb, SongEntry newFile, int flags2, int i) {
        this.kind = i;
        this.state = nb;
        this.item = newFile;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Three separate cases share one body, so a new kind only reaches SongRow if it
        // falls outside 0 to 2.
        switch (kind) {
            case 0: {
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Globals.showMediaContent(this.state, this.item, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Globals.showMediaContent(this.state, this.item, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Globals.showMediaContent(this.state, this.item, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                KaraokeUtils.SongRow(this.state, this.item, this.item.song, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
