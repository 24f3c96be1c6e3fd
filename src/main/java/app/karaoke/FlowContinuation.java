/*
 * Continuation for ApiClient.fetchProfile. On resume it stores the delivered result and calls
 * fetchProfile again with itself, so the profile request continues from its saved point. owner can
 * keep the client across a suspension.
 */
package app.karaoke;

import app.vk.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public ApiClient owner;
    public Object result;
    public int label;
    public final ApiClient client;

    public FlowContinuation(ApiClient apiClient, Continuation completion) {
        super(completion);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the call
        this.label |= Integer.MIN_VALUE;
        // A StatusException thrown by the re-entered call propagates out of this resume.
        return this.client.fetchProfile(this);
    }
}
