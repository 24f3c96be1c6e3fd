/*
 * Runs one change to the navigation back stack, chosen by an action code fixed at construction.
 * Codes 0, 2 and any unknown code only call goBack. Codes 3 and 5 push LoadingState. Codes 4 and 6
 * append a PlansReason built with null.
 * LoadingState is the search page; a PlansReason with null opens the plans page without a reason.
 */
package app.karaoke;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs one of several navigation actions, chosen by index. */
public final class ActionRunner implements Function0 {
    public final int action;
    public final PageNavigator navigator;

    public ActionRunner(PageNavigator navigator, int action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 1:
                PageNavigator navigator = this.navigator;
                // When goBack returns false, history is cleared and then gets one CatalogPath
                // built from an empty string. Clearing first makes it the only entry.
                if (!navigator.goBack()) {
                    SnapshotStateList<HistoryEntry> backStack = navigator.history;
                    backStack.clear();
                    backStack.add(new CatalogPath(""));
                }
                return Unit.INSTANCE;
            case 2:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 3:
                this.navigator.push(LoadingState.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 6 write to history directly rather than through push.
                this.navigator.history.add(new PlansReason(null));
                return Unit.INSTANCE;
            case 5:
                this.navigator.push(LoadingState.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.navigator.history.add(new PlansReason(null));
                return Unit.INSTANCE;
            default:
                this.navigator.goBack();
                return Unit.INSTANCE;
        }
    }
}
