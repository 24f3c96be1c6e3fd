/*
 * Starts content loading for the current plan value, if there is one. It reads planState, clears
 * pendingState, and passes a new ContentLoader to BuildersKt.launch together with the scope. The loader holds
 * the navigator, the plan, the context and all three states.
 */
package app.karaoke;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnceAction implements Function0 {
    public final MutableState planState;
    public final CoroutineScope scope;
    public final MutableState pendingState;
    public final PageNavigator navigation;
    public final Context context;
    public final MutableState resultState;
    public LaunchOnceAction(MutableState planState, CoroutineScope scope, MutableState pendingState, PageNavigator navigation, Context context, MutableState resultState) {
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
            BuildersKt.launch( this.scope , EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoader(this.navigation,  value, this.context, this.planState, this.resultState, this.pendingState, null));
        }
        return Unit.INSTANCE;
    }
}
