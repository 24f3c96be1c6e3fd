/*
 * Composes one row of a results list as a lazy-list item callback. It shows the PlanDetails at the
 * given index as a LabeledChip. The chip is disabled while a pending value is recorded. Its click
 * action is a PlaybackStartAction that captures this object's scope, navigator, context and three
 * state holders, and the composer keeps it between recompositions.
 */
package app.karaoke;

import android.content.Context;

import java.util.List;

public final class ResultItemContent extends b3.j_2 implements a3.g_2 {

    public final List items;
    public final a0.p_2 focusRequester;
    public final i3.x_2 scope;
    public final PageNavigator navigator;
    public final Context context;
    public final J.e0_2 pendingState;
    public final J.e0_2 messageState;
    public final J.e0_2 progressState;

    public ResultItemContent(List list, a0.p_2 focusRequester, i3.x_2 scope, PageNavigator pageNavigator, Context context, J.e0_2 pendingState, J.e0_2 messageState, J.e0_2 progressState) {
        super(4);
        this.items = list;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.navigator = pageNavigator;
        this.context = context;
        this.pendingState = pendingState;
        this.messageState = messageState;
        this.progressState = progressState;
    }

    // One list entry; only the first entry gets the focus requester.
    @Override // a3.g_2
    public final Object i(Object obj, Comparable indexValue, Object composerObj, Object changedObj) {
        t.c_2 itemScope = (t.c_2) obj;
        int index = ((Number) indexValue).intValue();
        J.r_2 composer = (J.r_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // In the Compose change bits, 4 means the item scope differs from last time and 2 means it
        // is unchanged. The next check does the same for index, using 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // The value 146 comes only from 2 | 16 | 128, that is, both arguments unchanged plus bit
        // 128. In that case the composer may skip the whole row.
        if ((changed & 147) == 146 && composer.A()) {
            composer.P();
        } else {
            // get throws if index falls outside the list, so the list's item count must equal
            // items.size().
            PlanDetails planDetails = (PlanDetails) this.items.get(index);
            composer.U(1058726327);
            V.o_2 modifier = androidx.compose.foundation.layout.c_2.a;
            if (index == 0) {
                modifier = androidx.compose.ui.focus.a_2.a(modifier, this.focusRequester);
            }
            // Busy needs both the global flag and a non-null pending value. While busy, the star
            // icon is dropped and the chip is disabled.
            boolean busy = z3.l_2.f && ((String) this.pendingState.getValue()) != null;
            String title = planDetails.title;
            i0.f_2 starred = busy ? null : MaterialIcons.getStar();
            boolean enabled = !busy;
            composer.U(2112372302);
            boolean invalid = composer.i(this.scope) | composer.i(this.navigator) | composer.i(this.context) | composer.g(planDetails);
            Object cached = composer.K();
            // A new action is built when any captured input has changed or nothing is stored yet.
            // Otherwise the stored one is reused, so the chip keeps the same click handler.
            if (invalid || cached == J.m_2.a) {
                cached = new PlaybackStartAction(planDetails, this.scope, this.messageState, this.navigator, this.context, this.progressState, this.pendingState);
                composer.e0(cached);
            }
            composer.r(false);
            ThemedComponents.LabeledChip(title, modifier, starred, planDetails.subtitle, enabled, (a3.a_2) cached, composer, 0, 0);
            composer.r(false);
        }
        return P2.m_2.a;
    }
}
