/*
 * Resume holder for PageNavigator.fetchCurrent: o saves the value as result, sets the sign bit of
 * label and calls fetchCurrent with itself.
 */
package app.karaoke;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PageNavigator repository;
    public PageNavigator store;
    public Object result;
    public int label;

    public SaveContinuation(PageNavigator pageNavigator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = pageNavigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCurrent(this);
    }
}
