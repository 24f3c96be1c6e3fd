/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer; variant 0 reaches Screens.LoginPanel and any other value reaches Screens.FolderGrid.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final String label;
    public final Object extra;
    public final Function callback;
    public final int changed;

    public DelegatingLambda(Object target, String label, Object extra, Function callback, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Example: changed 4 becomes 5 before updateChangedFlags; an odd value such as 7 passes the OR
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int variant = this.variant;
        String label = this.label;
        // The variant selects which composable this lambda forwards to
        switch (variant) {
            case 0:
                // target, extra and callback must match the variant, as DeviceStart, FocusRequester and
                // Function0 here or PageNavigator, Folder and Function1 below, or the casts throw
                // ClassCastException.
                Screens.LoginPanel((DeviceStart) this.target, label, (FocusRequester) this.extra, (Function0) this.callback, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                Screens.FolderGrid((PageNavigator) this.target, label, (Folder) this.extra, (Function1) this.callback, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
