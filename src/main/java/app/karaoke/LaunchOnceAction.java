/*
 * Starts content loading for the current plan value, if there is one. It reads planState, clears
 * pendingState, and passes a new ContentLoader to z_2.q together with the scope. The loader holds
 * the navigator, the plan, the context and all three states.
 */
package app.karaoke;

import android.content.Context;
import J.e0_2;
import i3.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnceAction implements Function0 {
    public final e0_2 planState;
    public final CoroutineScope scope;
    public final e0_2 pendingState;
    public final PageNavigator navigation;
    public final Context context;
    public final e0_2 resultState;
    public LaunchOnceAction(e0_2 planState, CoroutineScope scope, e0_2 pendingState, PageNavigator navigation, Context context, e0_2 resultState) {
        this.planState = planState;
        this.scope = scope;
        this.pendingState = pendingState;
        this.navigation = navigation;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        PlanDetails value = (PlanDetails) this.planState.getValue();
        // With no plan present nothing is cleared or started, and invoke just returns Unit.
        if (value != null) {
            // pendingState is cleared before the loader is built, so the earlier pending value is
            // already gone when ContentLoader is created.
            this.pendingState.setValue(null);
            z_2.q( this.scope , null, null, new ContentLoader(this.navigation,  value, this.context, this.planState, this.resultState, this.pendingState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
