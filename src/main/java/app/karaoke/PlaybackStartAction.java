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
    public final /* synthetic */ PlanDetails sessionManager;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableState errorState;
    public final /* synthetic */ PageNavigator onResult;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState loadingState;
    public final /* synthetic */ MutableState retryState;

    /**
     * Names do not match the fields: the third argument becomes errorState, the sixth loadingState
     * and the last retryState.
     */
    public PlaybackStartAction(PlanDetails playerLoadingState, CoroutineScope cb, MutableState scope, PageNavigator existing, Context context2, MutableState onResult2, MutableState context) {
        this.sessionManager = playerLoadingState;
        this.scope = cb;
        this.errorState = scope;
        this.onResult = existing;
        this.context = context2;
        this.loadingState = onResult2;
        this.retryState = context;
    }

    @Override
    public final Object invoke() {
        // The error is cleared before the launch, so this call cannot wipe out an error that the
        // new load reports.
        this.errorState.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoader(this.onResult, this.sessionManager, this.context, this.loadingState, this.retryState, this.errorState, null));
        return Unit.INSTANCE;
    }
}
