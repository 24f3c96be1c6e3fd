/*
 * Continuation for ApiClient.pollDeviceCode. On resume it stores the result and calls
 * pollDeviceCode again with itself, so polling continues from its saved point instead of
 * restarting. owner can keep the client across a suspension.
 */
package app.karaoke;

import app.vk.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollDeviceCodeContinuation extends ContinuationImpl {
    public ApiClient owner;
    public Object result;
    public int resultState;
    public final ApiClient target;

    public PollDeviceCodeContinuation(ApiClient apiClient, Continuation completion) {
        super(completion);
        this.target = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the call
        this.resultState |= Integer.MIN_VALUE;
        // A StatusException thrown by the re-entered call propagates out of this resume.
        return this.target.pollDeviceCode(null, this);
    }
}
