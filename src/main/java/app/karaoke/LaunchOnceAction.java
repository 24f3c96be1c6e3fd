/*
 * Starts content loading for the current plan value, if there is one. It reads planState, clears
 * errorState, and passes a new ContentLoader to BuildersKt.launch together with the scope. The loader holds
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
    public final MutableState errorState;
    public final PageNavigator navigator;
    public final Context context;
    public final MutableState linkState;
    public LaunchOnceAction(MutableState planState, CoroutineScope scope, MutableState errorState, PageNavigator navigator, Context context, MutableState linkState) {
        this.planState = planState;
        this.scope = scope;
        this.errorState = errorState;
        this.navigator = navigator;
        this.context = context;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke() {
        PlanDetails plan = (PlanDetails) this.planState.getValue();
        // With no plan present nothing is cleared or started, and invoke just returns Unit.
        if (plan != null) {
            // errorState is cleared before the loader is built, so the earlier error message is
            // already gone when ContentLoader is created.
            this.errorState.setValue(null);
            BuildersKt.launch( this.scope , EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoader(this.navigator,  plan, this.context, this.planState, this.linkState, this.errorState, null));
        }
        return Unit.INSTANCE;
    }
}
