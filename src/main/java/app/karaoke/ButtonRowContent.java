/*
 * Restart lambda for Globals.showProgressBar. It captures the timeline, a callback, two sizes, a
 * colour and the changed flags, and on invoke calls showProgressBar again with exactly these
 * values. The changed value passed to invoke is unboxed and dropped. The callee instead gets the
 * captured flags, with bit 0 forced on and passed through updateChangedFlags.
 */
package app.karaoke;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ButtonRowContent implements Function2 {
    public final /* synthetic */ ItemGroups track;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ long colorValue;
    public final /* synthetic */ int changedFlags;

    public ButtonRowContent(ItemGroups newFile, Function0 composeFunction0, float f, float f2, long j, int i) {
        this.track = newFile;
        this.onClick = composeFunction0;
        this.width = f;
        this.height = f2;
        this.colorValue = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Globals.showProgressBar(this.track, this.onClick, this.width, this.height, this.colorValue, composer, i);
        return Unit.INSTANCE;
    }
}
