/*
 * Resume holder for PageNavigator.fetchCurrent: o saves the value as result, sets the sign bit of
 * label and calls fetchCurrent with itself.
 */
package app.karaoke;

public final class SaveContinuation extends V2.c_2 {
    public final PageNavigator repository;
    public PageNavigator store;
    public Object result;
    public int label;

    public SaveContinuation(PageNavigator pageNavigator, T2.d_2 completion) {
        super(completion);
        this.repository = pageNavigator;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCurrent(this);
    }
}
