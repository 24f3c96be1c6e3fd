/*
 * Composable content for the main activity's screen, in two variants chosen by `kind`. The default
 * variant builds a dark colour scheme and passes it to `MaterialTheme`. Its content lambda is a new
 * `ScreenContent` of kind 0, which draws the navigation screen through `Screens.AppRoot` with a close
 * action. That close action is an `ActivityCloseAction` that finishes the activity.
 */
package app.karaoke;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pro.vkaraoke.tv.MainActivity;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final PageNavigator navigator;
    public final MainActivity activity;

    public ScreenContent(PageNavigator navigator, MainActivity activity, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MainActivity act = this.activity;
        PageNavigator nav = this.navigator;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and `composer.getSkipping()` is
                // true, the code calls `skipToGroupEnd()` and returns before building any content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(1052692798);
                boolean changed = composer.changed(act);
                Object cached = composer.rememberedValue();
                // The close action is cached in the composer. A new one is created and stored with
                // `updateRememberedValue` only when `changed(act)` reports a change or the slot still holds
                // the `Composer.Empty` sentinel, so the same lambda is reused between passes. The
                // `startReplaceGroup(...)` and `endReplaceGroup()` calls bracket this lookup and must stay paired.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new ActivityCloseAction(0, act);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClose = (Function0) cached;
                composer.endReplaceGroup();
                Screens.AppRoot(nav, onClose, composer, 0);
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The dark scheme takes `AppColors.colorRed` as its primary colour (and so as its
                // surface tint); every other colour is the default. The inner content wraps a kind-0
                // `ScreenContent` for the same `nav` and `act`, which nests the close-action
                // screen inside this colour set.
                MaterialThemeKt.MaterialTheme(Bridge.darkColorScheme(AppColors.colorRed), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1371851427, true, new ScreenContent(nav, act, 0), composer2, 54), composer2, 3072, 6);
                return unit;
        }
    }
}
