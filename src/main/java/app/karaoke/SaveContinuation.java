/*
 * Resume holder for PageNavigator.fetchAccount: invokeSuspend saves the value as result, sets the sign bit of
 * label and calls fetchAccount with itself.
 */
package app.karaoke;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PageNavigator navigator;
    public PageNavigator savedNavigator;
    public Object result;
    public int label;

    public SaveContinuation(PageNavigator navigator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.navigator.fetchAccount(this);
    }
}
