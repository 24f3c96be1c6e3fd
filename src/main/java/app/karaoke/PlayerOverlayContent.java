/*
 * Restart lambda that runs one of two composables again with the arguments it captured. Kinds 0, 1
 * and 2 all call Globals.showMediaContent, and any other kind calls KaraokeUtils.SongScreen. The
 * changed value passed to invoke is ignored. The callee instead gets the captured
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
    public final /* synthetic */ PageNavigator navigator;
    public final /* synthetic */ SongEntry item;
    public final /* synthetic */ int flags;

    /**
     * kind is the last argument but is stored first. Only kind picks the branch in invoke; the
     * other three fields go to the callee unchanged.
     */
    public /* synthetic */ PlayerOverlayContent(PageNavigator navigator, SongEntry item, int flags, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Three separate cases share one body, so a new kind only reaches SongScreen if it
        // falls outside 0 to 2.
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Globals.showMediaContent(this.navigator, this.item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Globals.showMediaContent(this.navigator, this.item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Globals.showMediaContent(this.navigator, this.item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                KaraokeUtils.SongScreen(this.navigator, this.item, this.item.song, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
