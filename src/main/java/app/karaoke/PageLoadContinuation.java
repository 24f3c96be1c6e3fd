/*
 * Saved state for a suspending call to Screens.requestFocusWhenReady. Between suspensions, pageSource, pageIndex and
 * pageCount keep its locals. On resume, invokeSuspend stores the result and calls it again with
 * this same continuation, so the call continues from where it stopped.
 */
package app.karaoke;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public androidx.compose.ui.focus.FocusRequester pageSource;
    public int pageIndex;
    public int pageCount;
    public Object result;
    public int resultState;

    public PageLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering the call
        this.resultState |= Integer.MIN_VALUE;
        return Screens.requestFocusWhenReady(null, false, this);
    }
}
