/*
 * Click action that clears the error holder, then starts a ContentLoader coroutine in the captured
 * scope. The loader gets the navigation callbacks, the session manager, the context and the
 * loading, retry and error holders. The action returns at once without waiting for the load.
 */
package app.karaoke;

import android.content.Context;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.ComposeFunction0;
import runtime.ValueHolder;
import stdlib.Unit;

public final class PlaybackStartAction implements ComposeFunction0 {
    public final /* synthetic */ SessionManager sessionManager;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ ValueHolder errorState;
    public final /* synthetic */ NavigationCallbacks onResult;
    public final /* synthetic */ Context context;
    public final /* synthetic */ ValueHolder loadingState;
    public final /* synthetic */ ValueHolder retryState;

    /**
     * Names do not match the fields: the third argument becomes errorState, the sixth loadingState
     * and the last retryState.
     */
    public PlaybackStartAction(SessionManager playerLoadingState, CoroutineScope cb, ValueHolder scope, NavigationCallbacks existing, Context context2, ValueHolder onResult2, ValueHolder context) {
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
        CoroutineBuilders.launch$default(this.scope, null, null, new ContentLoader(this.onResult, this.sessionManager, this.context, this.loadingState, this.retryState, this.errorState, null), 3);
        return Unit.INSTANCE;
    }
}
