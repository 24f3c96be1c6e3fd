/*
 * Holds the ApiClient and a resume value for fetchPlans; invokeSuspend stores the value, sets the sign bit of
 * label and calls fetchPlans again, passing itself.
 */
package app.karaoke;

import app.vk.ApiClient;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int label;

    public CollectContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchPlans(this);
    }
}
