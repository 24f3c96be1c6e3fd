/*
 * Resume holder for ApiClient.fetchVideoUrl: invokeSuspend stores its argument in result, ORs
 * Integer.MIN_VALUE into label and calls fetchVideoUrl(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int label;

    public UpdateContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchVideoUrl(null, this);
    }
}
