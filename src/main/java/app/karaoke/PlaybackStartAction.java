/*
 * Click action that clears the error holder, then starts a ContentLoader coroutine in the captured
 * scope. The loader gets the navigation callbacks, the session manager, the context and the
 * loading, retry and error holders. The action returns at once without waiting for the load.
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

public final class PlaybackStartAction implements Function0 {
    public final /* synthetic */ PlanDetails plan;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableState errorState;
    public final /* synthetic */ PageNavigator navigator;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState planState;
    public final /* synthetic */ MutableState linkState;

    /**
     * The third argument becomes errorState, the sixth planState
     * and the last linkState.
     */
    public PlaybackStartAction(PlanDetails plan, CoroutineScope scope, MutableState errorState, PageNavigator navigator, Context context, MutableState planState, MutableState linkState) {
        this.plan = plan;
        this.scope = scope;
        this.errorState = errorState;
        this.navigator = navigator;
        this.context = context;
        this.planState = planState;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke() {
        // The error is cleared before the launch, so this call cannot wipe out an error that the
        // new load reports.
        this.errorState.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoader(this.navigator, this.plan, this.context, this.planState, this.linkState, this.errorState, null));
        return Unit.INSTANCE;
    }
}
