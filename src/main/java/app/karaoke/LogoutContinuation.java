/*
 * Continuation for ApiClient.logout. On resume it stores the result, marks the state as resumed
 * and calls logout again with itself, so the call continues from its saved point. owner can keep
 * the client across a suspension.
 */
package app.karaoke;

import app.vk.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public ApiClient owner;
    public Object result;
    public int label;
    public final ApiClient client;

    public LogoutContinuation(ApiClient apiClient, Continuation completion) {
        super(completion);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the call
        this.label |= Integer.MIN_VALUE;
        return this.client.logout(this);
    }
}
