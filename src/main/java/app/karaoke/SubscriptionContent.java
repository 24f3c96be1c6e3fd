/*
 * Composable lambdas with one receiver, in three variants chosen by `kind`. Kind 0 is the page
 * router: it draws a screen for the history entry it finds in `nav.history`. Kind 1 measures
 * the available space and provides a text style and a compact flag. It then draws a
 * `PaywallContent` that routes back into kind 0. Kind 2 is a list item with a spacer and an exit
 * chip. The `exitArmedOrScope` field holds a `MutableState` for kinds 0 and 1 and a `CoroutineScope` for kind
 * 2, and each branch casts it to match.
 */
package app.karaoke;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.util.Device;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionContent implements Function3 {
    public final int kind;
    public final PageNavigator nav;
    public final Object exitArmedOrScope;

    public SubscriptionContent(PageNavigator nav, MutableState exitArmed, int kind) {
        this.kind = kind;
        this.nav = nav;
        this.exitArmedOrScope = exitArmed;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        PageNavigator nav = this.nav;
        switch (this.kind) {
            case 0:
                BoxScope backgroundScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(backgroundScope, "$this$AppBackground");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // When `lastOrNull` yields null for the history, the router falls back to
                // `InitialPage.INSTANCE`, so an empty history still draws the initial screen.
                HistoryEntry historyEntry = CollectionsKt.lastOrNull(nav.history);
                if (historyEntry == null) {
                    historyEntry = InitialPage.INSTANCE;
                }
                // Each branch opens a group with its own key. Every path calls `endReplaceGroup()`
                // exactly once before leaving, either inside the branch or at the shared call
                // further down.
                if (historyEntry instanceof InitialPage) {
                    composer.startReplaceGroup(-1876612861);
                    Screens.LoginPage(nav, composer, 0);
                    composer.endReplaceGroup();
                    return unit;
                }
                if (historyEntry instanceof CatalogPath) {
                    composer.startReplaceGroup(-1876611048);
                    CatalogPath catalogPath = (CatalogPath) historyEntry;
                    // The catalog screen receives the current boolean held by `exitArmedOrScope`
                    // together with the path. It is read on every pass, so a change in that value
                    // reaches the catalog.
                    boolean exitArmed = ((Boolean) ((MutableState) this.exitArmedOrScope).getValue()).booleanValue();
                    Screens.CatalogPage(nav, catalogPath.path, exitArmed, composer, 0);
                } else if (historyEntry instanceof LoadingState) {
                    composer.startReplaceGroup(-1876608636);
                    Screens.SearchPage(nav, composer, 0);
                    composer.endReplaceGroup();
                    return unit;
                } else if (historyEntry instanceof PlansReason) {
                    composer.startReplaceGroup(-1876606867);
                    String reason = ((PlansReason) historyEntry).reason;
                    Screens.PlansPage(nav, reason, composer, 0);
                    composer.endReplaceGroup();
                    return unit;
                } else if (historyEntry instanceof PlayerSong) {
                    composer.startReplaceGroup(-1876604788);
                    Globals.showMediaContent(nav, ((PlayerSong) historyEntry).song, composer, 0);
                } else {
                    // An entry of any type not handled above closes the group and then throws
                    // `NoWhenBranchMatchedException`. Adding a new `HistoryEntry` type therefore needs a branch here.
                    composer.startReplaceGroup(-1876615469);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // Only the `CatalogPath` and `PlayerSong` branches reach this shared group close.
                composer.endReplaceGroup();
                return unit;
            case 1:
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // When bits 1 and 2 of `changed2` are both clear, the code ORs in 4 if
                // `changed(constraintsScope)` is true and 2 otherwise. For example, `changed2` of 16
                // with no change becomes 18, which allows the early exit below if skipping.
                // With a change it becomes 20, which forces the content to be drawn.
                int flags = (changed2 & 6) == 0 ? changed2 | (composer2.changed(constraintsScope) ? 4 : 2) : changed2;
                if ((flags & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // A dimension without a bound becomes positive infinity, so in that case only the
                // other, bounded side can make the layout compact.
                float width = Bridge.scopeMaxWidth(constraintsScope);
                float height = Bridge.scopeMaxHeight(constraintsScope);
                // The smaller of the two sides is compared with 480. For example, a 960 by 540
                // space gives 540, so the compact value is false, while 400 by 300 gives 300 and
                // sets it to true.
                float smaller = Float.compare(width, height) > 0 ? height : width;
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{TextKt.getLocalTextStyle().provides(ThemedComponents.defaultTextStyle), ThemedComponents.CompactLocal.provides(Float.compare(smaller, 480) < 0)}, (Function2) ComposableLambdaKt.rememberComposableLambda(-1599221366, true, new PaywallContent(nav, (MutableState) this.exitArmedOrScope, 0), composer2, 54), composer2, 56);
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                SpacerKt.Spacer(Bridge.height(Modifier.Companion, 18), composer3, 6);
                // `Device.isTv` chooses between the two Russian chip labels. The exit icon and the
                // click action are the same in both cases.
                String label = Device.isTv ? "Отключить телевизор" : "Выйти из аккаунта";
                ImageVector icon = MaterialIcons.getExitToApp();
                composer3.startReplaceGroup(2112379762);
                CoroutineScope scope = (CoroutineScope) this.exitArmedOrScope;
                // The click action is rebuilt only when either `scope` or `nav` reports a
                // change through `changedInstance`, or when the slot holds the empty sentinel.
                boolean changedAny = composer3.changedInstance(scope) | composer3.changedInstance(nav);
                Object cached = composer3.rememberedValue();
                if (changedAny || cached == Composer.Companion.getEmpty()) {
                    cached = new ActionLambda(scope, nav);
                    composer3.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                composer3.endReplaceGroup();
                ThemedComponents.LabeledChip(label, null, icon, null, false, onClick, composer3, 0, 26);
                return unit;
        }
    }

    /**
     * Only this constructor produces kind 2. It stores the `CoroutineScope` in `exitArmedOrScope`,
     * which the item branch later casts back to that type.
     */
    public SubscriptionContent(CoroutineScope scope, PageNavigator nav) {
        this.kind = 2;
        this.exitArmedOrScope = scope;
        this.nav = nav;
    }
}
