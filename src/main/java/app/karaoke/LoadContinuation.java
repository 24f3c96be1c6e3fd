/*
 * Resume holder for ApiClient.fetchVideoMeta: invokeSuspend records the value as result, sets the sign bit of
 * label and calls fetchVideoMeta(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int label;

    public LoadContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchVideoMeta(null, this);
    }
}
