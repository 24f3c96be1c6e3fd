/*
 * Resume holder for ApiClient.searchVideos: invokeSuspend keeps the value passed in as result, ORs
 * Integer.MIN_VALUE into label so it turns negative, and calls searchVideos(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient client;
    public ApiClient savedClient;
    public Object result;
    public int label;

    public MergeContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.searchVideos(null, this);
    }
}
