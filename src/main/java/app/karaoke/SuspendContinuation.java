/*
 * Stores the resumed result, sets the top bit of resultFlags, and calls owner.fetchPaymentLink(0, this),
 * returning its value.
 */
package app.karaoke;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.vk.ApiClient owner;
    public Object result;
    public int resultFlags;

    public SuspendContinuation(app.vk.ApiClient owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchPaymentLink(0, this);
    }
}
