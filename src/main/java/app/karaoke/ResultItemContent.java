/*
 * Composes one row of a results list as a lazy-list item callback. It shows the PlanDetails at the
 * given index as a LabeledChip. The chip is disabled while a pending value is recorded. Its click
 * action is a PlaybackStartAction that captures this object's scope, navigator, context and three
 * state holders, and the composer keeps it between recompositions.
 */
package app.karaoke;

import android.content.Context;

import java.util.List;

public final class ResultItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public final List items;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PageNavigator navigator;
    public final Context context;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState planState;

    public ResultItemContent(List items, androidx.compose.ui.focus.FocusRequester focusRequester, kotlinx.coroutines.CoroutineScope scope, PageNavigator navigator, Context context, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState planState) {
        super(4);
        this.items = items;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.navigator = navigator;
        this.context = context;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.planState = planState;
    }

    // One list entry; only the first entry gets the focus requester.
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object itemScopeArg, Object indexValue, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexValue).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // In the Compose change bits, 4 means the item scope differs from last time and 2 means it
        // is unchanged. The next check does the same for index, using 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The value 146 comes only from 2 | 16 | 128, that is, both arguments unchanged plus bit
        // 128. In that case the composer may skip the whole row.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get throws if index falls outside the list, so the list's item count must equal
            // items.size().
            PlanDetails planDetails = (PlanDetails) this.items.get(index);
            composer.startReplaceGroup(1058726327);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            if (index == 0) {
                modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, this.focusRequester);
            }
            // Busy needs both the TV flag and a non-null pending link. While busy, the star
            // icon is dropped and the chip is disabled.
            boolean busy = app.util.Device.isTv && ((String) this.pendingState.getValue()) != null;
            String title = planDetails.name;
            androidx.compose.ui.graphics.vector.ImageVector icon = busy ? null : MaterialIcons.getStar();
            boolean enabled = !busy;
            composer.startReplaceGroup(2112372302);
            boolean invalid = composer.changedInstance(this.scope) | composer.changedInstance(this.navigator) | composer.changedInstance(this.context) | composer.changed(planDetails);
            Object cached = composer.rememberedValue();
            // A new action is built when any captured input has changed or nothing is stored yet.
            // Otherwise the stored one is reused, so the chip keeps the same click handler.
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new PlaybackStartAction(planDetails, this.scope, this.errorState, this.navigator, this.context, this.planState, this.pendingState);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceGroup();
            ThemedComponents.LabeledChip(title, modifier, icon, planDetails.priceText, enabled, (kotlin.jvm.functions.Function0) cached, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
