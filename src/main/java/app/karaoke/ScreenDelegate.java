/*
 * A recomposition entry point for four composable calls that each take a single stored `payload`.
 * `kind` selects the call, and the `flag` value with bit 0 set is passed through `updateChangedFlags`. Kind 0
 * draws the screen that the router uses for `LoadingState`. Kinds 1 and 2 draw the `InitialPage`
 * screen, and any other kind draws a `ContentBox`.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDelegate implements Function2 {
    public final int kind;
    public final Object payload;
    public final int flag;

    /**
     * The parameter order is flag, then kind, then payload. This differs from `ScreenRecomposer`,
     * whose constructor takes its int arguments last.
     */
    public ScreenDelegate(int flag, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // For example, a `flag` of 0 reaches `updateChangedFlags` as 1.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flag | 1);
                Screens.SearchPage((PageNavigator) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flag | 1);
                Screens.LoginPage((PageNavigator) this.payload, composer2, updatedFlags);
                return Unit.INSTANCE;
            // Kind 2 makes exactly the same `Screens.LoginPage` call as kind 1.
            case 2:
                Composer composer3 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flag | 1);
                Screens.LoginPage((PageNavigator) this.payload, composer3, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flag | 1);
                // The default kind requires `payload` to be a `ComposableLambda` content lambda.
                ThemedComponents.ContentBox((ComposableLambda) this.payload, composer4, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
