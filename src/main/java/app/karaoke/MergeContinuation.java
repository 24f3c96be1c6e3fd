/*
 * Resume holder for ApiClient.searchVideos: o keeps the value passed in as result, ORs
 * Integer.MIN_VALUE into label so it turns negative, and calls searchVideos(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient repository;
    public ApiClient store;
    public Object result;
    public int label;

    public MergeContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchVideos(null, this);
    }
}
