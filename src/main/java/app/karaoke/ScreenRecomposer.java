/*
 * A recomposition entry point that calls one of five composable functions again with arguments
 * stored earlier. `kind` selects the function and decides how `first` and `second` are cast. Every
 * branch passes the stored `flags` with bit 0 set through `updateChangedFlags`. The changed argument does
 * not affect the call.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ScreenRecomposer(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Bit 0 is OR-ed in before the call. For example, stored `flags` of 6 reach
                // `updateChangedFlags` as 7, and flags that already have bit 0 set pass through unchanged.
                // Kind 0 expects a `PageNavigator` and a `Function0`.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Screens.AppRoot((PageNavigator) this.first, (Function0) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 1 requires `second` to be a `ComposableLambda` and `first` to be the header title
                // string.
                ComposableLambda content = (ComposableLambda) this.second;
                Globals.showHeader((String) this.first, (Function2) content, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 2 calls the player with the navigation object and a `Playlist`.
                Globals.showPlayer((PageNavigator) this.first, (Playlist) this.second, composer3, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 3 calls the same `Screens.PlansPage` function that `SubscriptionContent` uses for a
                // `PlansReason` entry, passing a string as the second argument.
                Screens.PlansPage((PageNavigator) this.first, (String) this.second, composer4, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Any other kind calls `SubtitleText`, which requires a string and a `Modifier`.
                ThemedComponents.SubtitleText((String) this.first, (Modifier) this.second, composer5, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
