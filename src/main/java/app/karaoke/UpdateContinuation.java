/*
 * Resume holder for ApiClient.fetchVideoUrl: o stores its argument in result, ORs
 * Integer.MIN_VALUE into label and calls fetchVideoUrl(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int label;

    public UpdateContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchVideoUrl(null, this);
    }
}
