/*
 * Restart lambda for Globals.showProgressBar. It captures the timeline, a callback, two sizes, a
 * colour and the changed flags, and on invoke calls showProgressBar again with exactly these
 * values. The changed value passed to invoke is dropped. The callee instead gets the
 * captured flags, with bit 0 forced on and passed through updateChangedFlags.
 */
package app.karaoke;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ButtonRowContent implements Function2 {
    public final /* synthetic */ ItemGroups lyrics;
    public final /* synthetic */ Function0 position;
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ long color;
    public final /* synthetic */ int changedFlags;

    public ButtonRowContent(ItemGroups lyrics, Function0 position, float width, float height, long color, int changedFlags) {
        this.lyrics = lyrics;
        this.position = position;
        this.width = width;
        this.height = height;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Globals.showProgressBar(this.lyrics, this.position, this.width, this.height, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
