/*
 * Saved state for a suspending call to Screens.requestFocusWhenReady. Between suspensions, focusRequester, attempt and
 * attemptCount keep its locals. On resume, invokeSuspend stores the result and calls it again with
 * this same continuation, so the call continues from where it stopped.
 */
package app.karaoke;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public androidx.compose.ui.focus.FocusRequester focusRequester;
    public int attempt;
    public int attemptCount;
    public Object result;
    public int resultState;

    public PageLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the call
        this.resultState |= Integer.MIN_VALUE;
        return Screens.requestFocusWhenReady(null, false, this);
    }
}
